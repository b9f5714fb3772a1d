package com.brivivel.bps.models.gpay

/**
 * Serialised with Gson as the Google Pay IsReadyToPayRequest JSON.
 */
data class GooglePayBaseConfig(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val allowedPaymentMethods: List<PaymentMethods>
)
