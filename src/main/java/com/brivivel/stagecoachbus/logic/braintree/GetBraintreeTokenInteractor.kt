package com.brivivel.stagecoachbus.logic.braintree

import io.reactivex.Single

class GetBraintreeTokenInteractor (
    private val braintreeClientTokenRepository: BraintreeClientTokenRepository
) {

    /**
     * Empty tokens are rejected by the predicate; the Throwable given to switchIfEmpty holds the failure
     * message.
     */
    fun getClientTokenOrError(): Single<String> {
        return braintreeClientTokenRepository
            .clientToken
            .filter { it.isNotEmpty() }
            .switchIfEmpty(Single.error(Throwable("Cannot get Braintree client token!")))
    }
}
