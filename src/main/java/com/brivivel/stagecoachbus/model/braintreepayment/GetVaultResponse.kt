/*
 * Response model that maps the serialized "paymentMethods" field onto paymentMethodsResponse and
 * inherits its header fields from BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paymentMethodsResponse is nullable, so callers must handle a response that carries no payment
 * methods.
 */
@Serializable
data class GetVaultResponse(
    @SerialName("paymentMethods")
    val paymentMethodsResponse: GetVaultPaymentMethods?
) : BaseHeaderResponse()
