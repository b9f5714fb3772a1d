/*
 * Wraps one nullable string, serialized under the JSON key value.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.Serializable

/**
 * An absent key decodes to null.
 */
@Serializable
data class ScheduledArrivalTime(
    var value: String? = null
)
