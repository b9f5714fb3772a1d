package com.brivivel.stagecoachbus.model.common

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Gson, kotlinx.serialization and Jackson all use the same keys, so any of them reads one payload;
 * a missing coordinate decodes as 0.0.
 */
@KSerializable
data class GeoCode(
    @SerializedName("Latitude")
    @SerialName("Latitude")
    @JsonProperty("Latitude")
    var latitude: Double = 0.0,
    @SerializedName("Longitude")
    @SerialName("Longitude")
    @JsonProperty("Longitude")
    var longitude: Double = 0.0
) : Serializable {
    // Kept out of the constructor so it takes no part in equals, hashCode, toString and copy
    @SerializedName("Grid")
    @SerialName("Grid")
    @JsonProperty("Grid")
    var grid: Grid = Grid()
}
