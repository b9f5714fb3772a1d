/*
 * Keeps the departure time as unparsed text under key "value", null if absent.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.Serializable

@Serializable
data class TargetDepartureTime(
    var value: String? = null
) : java.io.Serializable
