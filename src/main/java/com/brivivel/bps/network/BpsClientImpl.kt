/*
 * Builds request bodies for the payment service and returns its replies as RxJava Single streams.
 * The token, vault and delete-method calls each wrap their arguments with a fresh header, whose
 * two values are read from resources on every call. Take and complete payment pass their models
 * straight through without a header. Only getClientToken reshapes the reply, unwrapping it to the
 * bare token string.
 */
package com.brivivel.bps.network

import io.reactivex.Single
import com.brivivel.bps.network.model.BpsClientToken
import com.brivivel.bps.network.model.BpsVault
import com.brivivel.bps.network.model.ClientTokenRequestBody
import com.brivivel.bps.network.model.CompletePaymentModel
import com.brivivel.bps.network.model.CompletePaymentRequestBody
import com.brivivel.bps.network.model.CompletePaymentResponse
import com.brivivel.bps.network.model.DeletePaymentMethodRequest
import com.brivivel.bps.network.model.DeletePaymentMethodRequestBody
import com.brivivel.bps.network.model.DeletePaymentMethodResponse
import com.brivivel.bps.network.model.GetClientTokenRequest
import com.brivivel.bps.network.model.GetVaultRequest
import com.brivivel.bps.network.model.GetVaultRequestBody
import com.brivivel.bps.network.model.Header
import com.brivivel.bps.network.model.TakePaymentModel
import com.brivivel.bps.network.model.TakePaymentRequestBody
import com.brivivel.bps.network.model.TakePaymentResponse
import com.brivivel.bps.network.model.TokenType

class BpsClientImpl(
    private val bpsService: BpsService,
    private val resourceProvider: ResourceProvider
) : BpsClient {

    override fun getClientToken(tokenType: TokenType): Single<String> {
        val header = buildHeader()
        // The when is exhaustive over TokenType, so adding an enum value forces a new branch here.
        // The chosen resource string is sent as the request's token api value.
        val tokenApi = when (tokenType) {
            TokenType.CAPTURE_CONTEXT -> resourceProvider.getString(BpsStringKeys.CAPTURE_CONTEXT_TOKEN_KEY)
            TokenType.CARDINAL -> resourceProvider.getString(BpsStringKeys.CARDINAL_TOKEN_KEY)
        }
        val clientTokenItem = GetClientTokenRequest(header, tokenApi)
        val clientTokenRequest = ClientTokenRequestBody(clientTokenItem)

        // Maps the token response to the raw token string
        return bpsService.clientToken(clientTokenRequest).map { response: BpsClientToken -> response.bpsClientToken }

    }

    /**
     * Looks the vault up by customer uuid and returns the reply unchanged, so its header and vault
     * may be null.
     */
    override fun getVault(customerUuid: String): Single<BpsVault> {
        val header = buildHeader()
        val vaultRequest = GetVaultRequest(customerUuid, header)
        val body = GetVaultRequestBody(vaultRequest)

        return bpsService.getVault(body)
    }

    /**
     * Mirrors getVault, but is keyed by payment method uuid.
     */
    override fun deletePaymentMethod(paymentMethodUuid: String): Single<DeletePaymentMethodResponse> {
        val header = buildHeader()
        val vaultRequest = DeletePaymentMethodRequest(paymentMethodUuid, header)
        val body = DeletePaymentMethodRequestBody(vaultRequest)

        return bpsService.deletePaymentMethod(body)
    }

    override fun takePayment(takePaymentModel: TakePaymentModel): Single<TakePaymentResponse> =
        bpsService.takePayment(TakePaymentRequestBody(takePaymentModel))

    override fun completePayment(completePaymentModel: CompletePaymentModel): Single<CompletePaymentResponse> =
        bpsService.completePayment(CompletePaymentRequestBody(completePaymentModel))

    /**
     * Reads both resource strings anew each time, so no header is cached between calls; the first
     * key fills the first argument.
     */
    private fun buildHeader(): Header {
        val first = resourceProvider.getString(BpsStringKeys.HEADER_FIRST_KEY)
        val second = resourceProvider.getString(BpsStringKeys.HEADER_SECOND_KEY)
        return Header(first, second)
    }

}
