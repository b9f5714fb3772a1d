package com.brivivel.bps.models.gpay

/**
 * Serialised with Gson as the Google Pay PaymentDataRequest JSON; transactionInfo is added per
 * payment.
 */
data class GooglePayPaymentRequest(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val allowedPaymentMethods: List<PaymentMethods>,
    val merchantInfo: MerchantInfo,
    val transactionInfo: TransactionInfo? = null
)
