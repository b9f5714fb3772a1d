/*
 * Serializable payment-method billing address; each of its eight fields is nullable, so any may be
 * null.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodBillingAddress(
    val firstName: String?,
    val lastName: String?,
    val line1: String?,
    val line2: String?,
    val townOrCity: String?,
    val postCode: String?,
    val county: String?,
    val country: String?
)
