/*
 * Serializable latitude and longitude, both nullable strings, plus a Grid defaulting to Grid().
 * They are encoded under the capitalized keys Latitude, Longitude and Grid.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.stagecoachbus.model.common.Grid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class GeoCodeForRequest (

    @SerialName(value="Latitude")
    var latitude: String?,

    @SerialName(value="Longitude")
    var longitude: String?,

    @SerialName(value="Grid")
    var grid: Grid = Grid()

)
