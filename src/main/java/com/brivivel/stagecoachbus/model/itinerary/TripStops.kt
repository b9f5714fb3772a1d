/*
 * Holds optional trip stop places, serialized under the JSON key "Place"; null when absent.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripStops (
    @SerialName("Place")
    var place: List<ItineraryLeg.ItineraryLegEmbarkationPoint>? = null
    ): java.io.Serializable
