/*
 * Wraps the itinerary legs found under the Leg key; a missing key gives an empty list.
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class Legs(
    @SerialName("Leg")
    var legs: List<ItineraryLeg> = listOf()
): Serializable
