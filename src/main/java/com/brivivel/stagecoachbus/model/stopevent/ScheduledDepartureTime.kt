/*
 * Wraps one nullable string, serialized under the JSON key value.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.Serializable

/**
 * When the key is absent, value stays null.
 */
@Serializable
data class ScheduledDepartureTime(
    var value: String? = null
)
