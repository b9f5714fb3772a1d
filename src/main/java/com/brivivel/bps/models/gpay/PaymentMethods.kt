/*
 * Pairs a payment method type with its parameters; tokenization specification is optional.
 */
package com.brivivel.bps.models.gpay

data class PaymentMethods(
    val type: PaymentMethodType,
    val parameters: PaymentMethodParameters,
    val tokenizationSpecification: TokenizationSpecification? = null
)
