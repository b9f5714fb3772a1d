/*
 * Serves payment operations from BpsClient to code that depends on the PaymentRepository
 * interface. These are deleting a stored method, taking and completing a payment, and reading a
 * customer's vault. Every operation returns the network-layer model types without changing them.
 */
package com.brivivel.bps.repository

import io.reactivex.Single
import com.brivivel.bps.network.BpsClient
import com.brivivel.bps.network.model.BpsVault
import com.brivivel.bps.network.model.CompletePaymentModel
import com.brivivel.bps.network.model.CompletePaymentResponse
import com.brivivel.bps.network.model.DeletePaymentMethodResponse
import com.brivivel.bps.network.model.TakePaymentModel
import com.brivivel.bps.network.model.TakePaymentResponse

/**
 * Each method forwards straight to bpsClient with no mapping or error handling.
 */
internal class PaymentRepositoryImpl(
    private val bpsClient: BpsClient
) : PaymentRepository {

    /**
     * The success value and any error are whatever bpsClient's Single produces; the uuid is passed
     * on without checks.
     */
    override fun deletePaymentMethod(paymentMethodUuid: String): Single<DeletePaymentMethodResponse> {
        return bpsClient.deletePaymentMethod(paymentMethodUuid)
    }

    override fun takePayment(takePaymentModel: TakePaymentModel): Single<TakePaymentResponse> {
        return bpsClient.takePayment(takePaymentModel)
    }

    override fun getVault(customerUuid: String): Single<BpsVault> {
        return bpsClient.getVault(customerUuid)
    }

    /**
     * The response model reaches callers unchanged, so a change to the network model changes this
     * repository's contract too.
     */
    override fun completePayment(completePaymentModel: CompletePaymentModel): Single<CompletePaymentResponse> {
        return bpsClient.completePayment(completePaymentModel)
    }
}
