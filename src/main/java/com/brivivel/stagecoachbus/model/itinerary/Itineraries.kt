/*
 * Holds the itinerary list found under the serialized "Itinerary" key.
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * The list starts empty, but it can still be set to null.
 */
@KSerializable
data class Itineraries(
    @SerialName("Itinerary")
    var itinerary: List<Itinerary>? = emptyList()
) : Serializable
