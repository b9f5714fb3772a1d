/*
 * Carries one nullable flag, serialized as "BoardToAlightStops".
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * The flag is true unless it is set otherwise, and it may also be null.
 */
@KSerializable
data class ItineraryTripStops(
    @SerialName("BoardToAlightStops")
    var boardToAlightStops: Boolean? = true,
) : Serializable
