/*
 * Decodes a stops payload with kotlinx.serialization: the outer object holds a list, and each
 * entry maps PascalCase JSON keys onto nullable Kotlin properties with defaults.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because stops defaults to an empty list, a payload without a "stops" key decodes to zero entries
 * instead of failing.
 */
@Serializable
data class StopResponse(
        @SerialName("stops")
        var stops: List<ServiceData> = emptyList()
) {
    /**
     * An absent key takes the default (0.0, 0, false or null), while an explicit JSON null gives
     * null, so a stop reading 0.0 latitude may simply have lacked the key.
     */
    @Serializable
    data class ServiceData(
            @SerialName("CommonName")
            var commonName: String? = null,
            @SerialName("Latitude")
            var latitude: Double? = 0.0,
            @SerialName("Longitude")
            var longitude: Double? = 0.0,
            @SerialName("ATCOCode")
            var atcoCode: String? = null,
            @SerialName("NaptanCode")
            var naptanCode: String? = null,
            @SerialName("Indicator")
            var indicator: String? = null,
            @SerialName("Bearing")
            var bearing: String? = null,
            @SerialName("Easting")
            var easting: Int? = 0,
            @SerialName("Northing")
            var northing: Int? = 0,
            @SerialName("StopType")
            var stopType: String? = null,
            @SerialName("ModificationDateTime")
            var modificationDateTime: String? = null,
            @SerialName("Modification")
            var modification: String? = null,
            @SerialName("Status")
            var status: String? = null,
            @SerialName("Geohash")
            var geohash: String? = null,
            @SerialName("isBrivivel")
            var isBrivivel: Boolean? = false
    )
}
