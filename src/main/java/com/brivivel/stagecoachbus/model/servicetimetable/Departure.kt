/*
 * Models one departure entry of a service timetable, mapping capitalised serialized keys onto
 * Kotlin properties.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any key still decodes, with a default-constructed
 * TargetDepartureTime.
 */
@Serializable
data class Departure(
    @SerialName("TargetDepartureTime")
    var targetDepartureTime: TargetDepartureTime = TargetDepartureTime(),
    @SerialName("BeforeColumnId")
    var beforeColumnId: String? = null,
    @SerialName("AfterColumnId")
    var afterColumnId: String? = null,
    @SerialName("DepartureStopLabel")
    var departureStopLabel: String? = null
): java.io.Serializable
