/*
 * Holds one nearby place's geocode, read from the serialized "Geocode" key, which may be null.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NearbyPlace(
    @SerialName("Geocode") var geocode: GeoCode?,
)
