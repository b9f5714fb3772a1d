/*
 * Pairs a request identifier with an Itineraries value as a TisResult that supports both kotlinx
 * and Java serialization.
 */
package com.brivivel.stagecoachbus.model.itinerary

import com.brivivel.stagecoachbus.model.common.TisResult
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * requestId is private, so outside code cannot read it; itineraries starts as an empty
 * Itineraries.
 */
@KSerializable
data class ItineraryResult(
    @SerialName("RequestId")
    private var requestId: String? = null,
    @SerialName("Itineraries")
    var itineraries: Itineraries? = Itineraries()
) : TisResult(), Serializable
