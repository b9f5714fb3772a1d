/*
 * Wraps the optional TotalDistance integer, which is left null when the input omits that key.
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class LegPath(
    @SerialName("TotalDistance")
    var totalDistance: Int? = null
): Serializable
