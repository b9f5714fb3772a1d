/*
 * Holds a grid name that defaults to "WGS84" when the field is absent.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.Serializable

@Serializable
data class Grid(
    var value: String? = "WGS84"
) : java.io.Serializable
