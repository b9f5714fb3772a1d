/*
 * Google Pay billing-address parameters; the format enum is serialised by name.
 */
package com.brivivel.bps.models.gpay

data class BillingAddressParameters(
    val format: BillingAddressFormat
)
