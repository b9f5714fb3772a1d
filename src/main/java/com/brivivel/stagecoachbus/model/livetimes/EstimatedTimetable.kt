/*
 * Serializable timetable: cancelled and altered flags default to false, while estimatedCalls is
 * nullable and has no default.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.Serializable

@Serializable
data class EstimatedTimetable(
    var cancelled: Boolean = false,
    var altered: Boolean = false,
    var estimatedCalls: List<EstimatedCall>?
)
