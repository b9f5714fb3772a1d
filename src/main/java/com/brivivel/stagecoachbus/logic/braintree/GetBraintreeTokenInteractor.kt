package com.brivivel.stagecoachbus.logic.braintree

import V5.v_2

class GetBraintreeTokenInteractor (
    private val braintreeClientTokenRepository: BraintreeClientTokenRepository
) {

    /**
     * Empty tokens are rejected by the predicate; the Throwable given to C holds the failure
     * message.
     */
    fun getClientTokenOrError(): v_2<String> {
        return braintreeClientTokenRepository
            .clientToken
            .o { it.isNotEmpty() }
            .C(v_2.m(Throwable("Cannot get Braintree client token!")))
    }
}
