/*
 * Retrofit interface in which every endpoint is a POST whose JSON body is a wrapper object and
 * whose reply arrives as one RxJava Single, emitting the parsed response or the call's error.
 */
package com.brivivel.bps.network

import com.brivivel.bps.network.model.BpsClientToken
import com.brivivel.bps.network.model.BpsVault
import com.brivivel.bps.network.model.ClientTokenRequestBody
import com.brivivel.bps.network.model.CompletePaymentRequestBody
import com.brivivel.bps.network.model.CompletePaymentResponse
import com.brivivel.bps.network.model.DeletePaymentMethodRequestBody
import com.brivivel.bps.network.model.DeletePaymentMethodResponse
import com.brivivel.bps.network.model.GetVaultRequestBody
import com.brivivel.bps.network.model.TakePaymentRequestBody
import com.brivivel.bps.network.model.TakePaymentResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The BPS payment service at ws_root. Paths resolve against the base URL, so they carry no
 * leading slash.
 */
interface BpsService {

    /**
     * ClientTokenRequestBody nests the token request under the GetClientTokenRequest key.
     */
    @POST("getClientToken-json")
    fun clientToken(@Body body: ClientTokenRequestBody): Single<BpsClientToken>

    @POST("getVault-json")
    fun getVault(@Body body: GetVaultRequestBody): Single<BpsVault>

    @POST("deletePaymentMethod-json")
    fun deletePaymentMethod(@Body body: DeletePaymentMethodRequestBody): Single<DeletePaymentMethodResponse>

    /**
     * TakePaymentRequestBody nests the take-payment model under the TakePaymentRequest key, so the
     * model's fields are not at the JSON top level.
     */
    @POST("takePayment-json")
    fun takePayment(@Body body: TakePaymentRequestBody): Single<TakePaymentResponse>

    /**
     * CompletePaymentRequestBody nests the model under the CompletePaymentRequest key in the same
     * way.
     */
    @POST("completePayment-json")
    fun completePayment(@Body body: CompletePaymentRequestBody): Single<CompletePaymentResponse>
}
