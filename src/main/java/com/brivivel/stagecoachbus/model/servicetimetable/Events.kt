/*
 * Wraps the timetable events read from the "Event" key; a missing key decodes to an empty list.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Events(

    @SerialName("Event")
    var events: List<TimetableEvent> = listOf()
): java.io.Serializable
