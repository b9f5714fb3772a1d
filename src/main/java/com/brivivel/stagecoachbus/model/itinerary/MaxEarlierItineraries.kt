/*
 * Wraps one nullable integer read from the value key, null when absent.
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MaxEarlierItineraries(
    var value: Int? = null
): Serializable
