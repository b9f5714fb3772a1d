/*
 * Holds one address decoded from JSON and passable between Android components as a Parcelable.
 * Each field is nullable with a null default, so keys missing from the JSON leave that field null.
 */
package com.brivivel.stagecoachbus.model.loqate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoqateRetrievedAddress(

        @SerialName("Id") var id: String? = null,
        @SerialName("City") var city: String? = null,
        @SerialName("Line1") var line1: String? = null,
        @SerialName("Line2") var line2: String? = null,
        @SerialName("Line3") var line3: String? = null,
        @SerialName("Province") var county: String? = null,
        @SerialName("PostalCode") var postalCode: String? = null,
        @SerialName("CountryName") var countryName: String? = null,
        @SerialName("CountryIso2") var countryIso2: String? = null
) : Parcelable
