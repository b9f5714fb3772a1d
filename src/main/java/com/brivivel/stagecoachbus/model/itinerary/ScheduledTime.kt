/*
 * Holds one optional time string, null when no value is serialized.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.Serializable

@Serializable
data class ScheduledTime(
        var value: String? = null) : java.io.Serializable {
}
