package com.brivivel.bps.network.model

import D4.c_2

/**
 * The annotation spells "paymentMethodUUID" with a different case from the property name.
 */
data class PaymentMethod(
    @field:c_2("paymentMethodUUID")
    val paymentMethodUuid: String,
    val paymentType: String,
    val emailAddress: String,
    val billingAddress: BillingAddress,
    val cardDetails: CardDetails
)
