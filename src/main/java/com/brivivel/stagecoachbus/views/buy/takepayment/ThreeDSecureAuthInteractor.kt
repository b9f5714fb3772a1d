/*
 * Runs the 3-D Secure challenge through the repository and reduces the outcome to a Single
 * carrying the server JWT.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import com.brivivel.bps.models.cardinal.ThreeDSecureResult
import com.brivivel.bps.repository.GooglePayRepository
import io.reactivex.Single

class ThreeDSecureAuthInteractor(private val cardinalRepository: GooglePayRepository) {
    fun authenticate(transactionId: String, payloadJwt: String, activity: TakePaymentActivity): Single<String> {
        return cardinalRepository.requestPaymentData(transactionId, payloadJwt, activity)
            .flatMap { threeDSecureResult ->
                when (threeDSecureResult) {
                    is ThreeDSecureResult.Success -> Single.just(threeDSecureResult.serverJwt)
                    // Cancellation gets its own exception type, while UnexpectedError becomes a
                    // plain Throwable that carries the repository's message.
                    ThreeDSecureResult.Cancelled -> Single.error(TakePaymentContract.ThreeDSecureCancelledException())
                    is ThreeDSecureResult.UnexpectedError -> Single.error(Throwable(threeDSecureResult.message))
                }
            }
    }
}
