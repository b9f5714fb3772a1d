/*
 * Serializable stop favourite payload whose three nullable fields map to the JSON keys Geocode,
 * Name and StopLabel.
 */
package com.brivivel.stagecoachbus.logic.favourites

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class StopFavouriteData(
    @SerialName("Geocode")
    val geocode: GeoCodeForRequest?,
    @SerialName("Name")
    val name: String?,
    @SerialName("StopLabel")
    val stopLabel: String?,
)
