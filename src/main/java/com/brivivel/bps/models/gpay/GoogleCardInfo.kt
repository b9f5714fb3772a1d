/*
 * Card info that Gson reads from Google Pay PaymentData; assuranceDetails and every address field
 * may be null.
 */
package com.brivivel.bps.models.gpay

/**
 * The info object of the Google Pay PaymentData's paymentMethodData.
 */
data class GoogleCardInfo(
    val billingAddress: GoogleBillingAddress,
    val assuranceDetails: AssuranceDetails?
)

data class GoogleBillingAddress(
    val name: String?,
    val address1: String?,
    val address2: String?,
    val locality: String?,
    val administrativeArea: String?,
    val countryCode: String?,
    val postalCode: String?
)

/**
 * Both flags are non-null Booleans, so Gson reads a missing key as false.
 */
data class AssuranceDetails(
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean
)
