/*
 * Holds a place's geocode; the "Geocode" key may be left out when decoding, as it defaults to
 * null.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Place(
    @SerialName("Geocode") var placeGeocode: PlaceGeocode? = null,
)
