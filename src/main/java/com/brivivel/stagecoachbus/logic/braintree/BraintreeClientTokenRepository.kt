/*
 * Supplies a Braintree client token as a Single: it reuses the token cached on the application
 * instance when that token is usable, and otherwise asks the payment repository for one.
 */
package com.brivivel.stagecoachbus.logic.braintree

import io.reactivex.Single

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.TakePaymentRepository

class BraintreeClientTokenRepository(
    val takePaymentRepository: TakePaymentRepository
) {

    val clientToken: Single<String>
        get() {
            val btToken = SCApplication.instance.btToken

            // The cache is read when clientToken is accessed, not when the returned Single is
            // subscribed.
            return if (btToken.usable)
                Single.just(btToken)
            else
                remoteClientToken
        }

    private val remoteClientToken: Single<String>
        get() = takePaymentRepository.getClientToken()

    // A cached token is only reused while it is present and not expired.
    private val String?.usable: Boolean
        get() = this?.isNotEmpty()==true && !SCApplication.instance.isBTTokenExpired()
}
