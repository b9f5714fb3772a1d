/*
 * Serializable wrapper for a list of vaulted payment method details.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key paymentMethodDetail maps to paymentMethods, and a null list is accepted.
 */
@Serializable
data class GetVaultPaymentMethods(
    @SerialName("paymentMethodDetail")
    val paymentMethods: List<PaymentMethodDetail>?
)
