/*
 * Builds the request place from a location by copying its locality id, name, geocode and stop
 * label into serialized fields at construction.
 */
package com.brivivel.stagecoachbus.model.itinerary

import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The location itself is never serialized, and assigning a new one later leaves the copied fields
 * unchanged.
 */
@Serializable
data class OriginPlace(
    @Transient
    var location: SCLocation.SCLocationForRequest? = null
) : java.io.Serializable {
    // Serialized fields are taken from the location; they are not part of equals/hashCode/copy.
    @SerialName("LocalityId")
    var localityId: String? = location?.localityId

    @SerialName("Name")
    var name: String? = location?.name

    @SerialName("Geocode")
    var geocode: GeoCode? = location?.geocode

    @SerialName("StopLabel")
    var stopLabel: String? = location?.stopLabel
}
