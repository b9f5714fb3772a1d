/*
 * Sends a Braintree payment for the current basket. takePayment reads the customer, basket and
 * merchant ids from SecureUserInfoManager, packs them with the token and device data into a
 * TakePaymentQuery, and wraps the repository call in a Single.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.MobileBasketRepository
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.tickets.TakePaymentQuery
import io.reactivex.Single

class TakeBraintreePaymentInteractor (private val secureUserInfoManager: SecureUserInfoManager,
                                      private var ticketServiceRepository: MobileBasketRepository
                                      ) {

    fun takePayment(token: String?, deviceData: String): Single<BaseHeaderResponse> {
        val customerUuid = secureUserInfoManager.customerUUID ?: throw Error("customerUuid is null")
        val basketUuid = secureUserInfoManager.basketUuid ?: throw Error("basketUuid is null")
        val merchantReference = secureUserInfoManager.merchantReference ?: throw Error("merchantReference is null")

        val takePaymentQuery = TakePaymentQuery(
            basketUuid,
            merchantReference, token,
            deviceData,
            customerUuid,
        )

        // fromCallable waits until subscription to call the repository, and anything it throws
        // comes out as a Single error. The missing-id Errors above are instead thrown when
        // takePayment is called. A null token goes into the query unchanged.
        return Single.fromCallable{ ticketServiceRepository.takePayment(takePaymentQuery)}
    }

}
