/*
 * Builds a destination payload from a request location. The location itself is left out of the
 * serialized form, and its fields are copied into the named properties below.
 */
package com.brivivel.stagecoachbus.model.itinerary

import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import java.io.Serializable

@kotlinx.serialization.Serializable
data class DestinationPlace(
    @Transient val location: SCLocation.SCLocationForRequest? = null
) : Serializable {

    /**
     * Each var is copied once at construction, and a decoded instance has a null location, so any
     * key missing from the input stays null.
     */
    @SerialName("LocalityId")
    var localityId: String? = location?.localityId
    @SerialName("Name")
    var name: String? = location?.name
    @SerialName("Geocode")
    var geocode: GeoCode? = location?.geocode
    @SerialName("StopLabel")
    var stopLabel: String? = location?.stopLabel

}
