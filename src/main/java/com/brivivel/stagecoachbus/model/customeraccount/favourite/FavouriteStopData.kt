/*
 * Holds a favourite stop's geocode, name and stop label, which kotlinx serializes under
 * capitalised keys; it is also Java-serializable.
 */
package com.brivivel.stagecoachbus.model.customeraccount.favourite

import com.brivivel.stagecoachbus.model.common.GeoCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FavouriteStopData(
    @SerialName(value = "Geocode")
    val geocode: GeoCode,
    @SerialName(value = "Name")
    val name: String,
    @SerialName(value = "StopLabel")
    val stopLabel: String
) : java.io.Serializable
