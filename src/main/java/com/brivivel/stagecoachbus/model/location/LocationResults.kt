/*
 * Holds a location-search response read from the "Locations" key; it extends TisResult and is also
 * Java-serializable.
 */
package com.brivivel.stagecoachbus.model.location

import com.brivivel.stagecoachbus.model.common.TisResult
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class LocationResults(
    @SerialName("Locations")
    var locations: Locations? = null
) : TisResult(), Serializable
