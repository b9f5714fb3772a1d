/*
 * Lists allowed auth methods and card networks; optional flags and billing parameters default to
 * null.
 */
package com.brivivel.bps.models.gpay

data class PaymentMethodParameters(
    val allowedAuthMethods: List<AuthMethod>,
    val allowedCardNetworks: List<CardNetwork>,
    val assuranceDetailsRequired: Boolean? = null,
    val billingAddressRequired: Boolean? = null,
    val billingAddressParameters: BillingAddressParameters? = null
)
