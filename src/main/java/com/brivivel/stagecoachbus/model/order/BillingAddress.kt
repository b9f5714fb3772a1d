/*
 * Holds a billing name and postal address as a serializable value; every field accepts null, so
 * any part may be left empty.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.Serializable

@Serializable
data class BillingAddress(
    val firstName: String?,
    val lastName: String?,
    val line1: String?,
    val line2: String?,
    val townOrCity: String?,
    val postCode: String?,
    val county: String?,
    val country: String?,
)
