/*
 * Describes one stored payment method; Gson maps the JSON paymentMethodUUID field onto
 * paymentMethodUuid.
 */
package com.brivivel.bps.network.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @field:SerializedName("paymentMethodUUID")
    val paymentMethodUuid: String,
    val paymentType: String,
    val emailAddress: String,
    val billingAddress: BillingAddress,
    val cardDetails: CardDetails
)
