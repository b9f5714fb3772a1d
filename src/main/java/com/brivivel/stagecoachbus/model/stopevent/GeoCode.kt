/*
 * Holds a latitude and longitude pair, serialized under the capitalized names Latitude and
 * Longitude.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoCode(
    @SerialName("Latitude")
    var latitude: Double,
    @SerialName("Longitude")
    var longitude: Double
)
