/*
 * Pairs a row position with its nullable scheduled time; rowOrdinal defaults to 0, but
 * scheduledEventTime has no default and must always be passed.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class TimetableEvent(
    @SerialName("RowOrdinal")
    var rowOrdinal: Int = 0,
    @SerialName("ScheduledEventTime")
    var scheduledEventTime: TimetableScheduledEventTime?
): Serializable
