/*
 * Wraps an EstimatedTimetableRequest under the serialized name "EstimatedTimetableRequest"; the
 * private field can only be set through the constructor.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimetableLiveTimesQuery(
    @SerialName("EstimatedTimetableRequest")
    private val request: EstimatedTimetableRequest
)
