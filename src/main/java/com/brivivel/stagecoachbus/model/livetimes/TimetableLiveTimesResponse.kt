/*
 * A deserialized reply whose EstimatedTimetable may be null, so readers must check it before use.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimetableLiveTimesResponse(
    @SerialName("estimatedTimetable")
    var estimatedTimetable: EstimatedTimetable?
)
