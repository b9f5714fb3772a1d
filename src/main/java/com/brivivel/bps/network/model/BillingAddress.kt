/*
 * Postal address fields; only line2 and county are nullable, the rest are required.
 */
package com.brivivel.bps.network.model

data class BillingAddress(

    val firstName: String,

    val lastName: String,

    val line1: String,

    val line2: String?,

    val townOrCity: String,

    val county: String?,

    val postCode: String,

    val country: String

)
