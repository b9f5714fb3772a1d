package com.brivivel.bps.repository

import io.reactivex.Single
import client.BpsClient
import com.brivivel.bps.network.model.CompletePaymentModel
import com.brivivel.bps.network.model.TakePaymentModel

/**
 * Each method forwards straight to bpsClient with no mapping or error handling, and every result
 * is typed Any.
 */
internal class PaymentRepositoryImpl(
    private val bpsClient: BpsClient
) : PaymentRepository {

    override fun getCaptureContext(paymentMethodUuid: String): Single<Any> {
        return bpsClient.getCaptureContext(paymentMethodUuid)
    }

    override fun takePayment(takePaymentModel: TakePaymentModel): Single<Any> {
        return bpsClient.takePayment(takePaymentModel)
    }

    override fun getCardinalToken(customerUuid: String): Single<Any> {
        return bpsClient.getCardinalToken(customerUuid)
    }

    override fun completePayment(completePaymentModel: CompletePaymentModel): Single<Any> {
        return bpsClient.completePayment(completePaymentModel)
    }
}
