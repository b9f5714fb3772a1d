/*
 * Serializable; paymentType may be omitted and becomes null, but paymentMethodUuid and
 * emailAddress are required.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDetail(
    val paymentMethodUuid: String,
    val paymentType: PaymentType? = null,
    val emailAddress : String
)
