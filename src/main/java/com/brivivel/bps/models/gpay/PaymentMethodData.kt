/*
 * Groups a payment method's description, card info and tokenization data.
 */
package com.brivivel.bps.models.gpay

data class PaymentMethodData(
    val description: String,
    val info: GoogleCardInfo,
    val tokenizationData: TokenizationData
)
