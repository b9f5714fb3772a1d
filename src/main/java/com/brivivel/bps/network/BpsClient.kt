/*
 * Payment calls the app makes against BPS, each returning a Single that emits one response or an
 * error.
 */
package com.brivivel.bps.network

import com.brivivel.bps.network.model.BpsVault
import com.brivivel.bps.network.model.CompletePaymentModel
import com.brivivel.bps.network.model.CompletePaymentResponse
import com.brivivel.bps.network.model.DeletePaymentMethodResponse
import com.brivivel.bps.network.model.TakePaymentModel
import com.brivivel.bps.network.model.TakePaymentResponse
import com.brivivel.bps.network.model.TokenType
import io.reactivex.Single

interface BpsClient {
    fun getClientToken(tokenType: TokenType): Single<String>
    fun getVault(customerUuid: String): Single<BpsVault>
    fun deletePaymentMethod(paymentMethodUuid: String): Single<DeletePaymentMethodResponse>
    /**
     * Starts a payment with a body such as TakePaymentModelMapper builds.
     */
    fun takePayment(takePaymentModel: TakePaymentModel): Single<TakePaymentResponse>
    /**
     * Finishes a payment after 3-D Secure with a body from CompletePaymentModelMapper.
     */
    fun completePayment(completePaymentModel: CompletePaymentModel): Single<CompletePaymentResponse>
}
