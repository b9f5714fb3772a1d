/*
 * Holds a single optional integer under the value key, defaulting to null.
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MaxLaterItineraries(
    var value: Int? = null
): Serializable
