/*
 * Keeps a scheduled event time as its serialised string and derives a Date from it at
 * construction.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import com.brivivel.core.utils.parseIsoDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

@Serializable
data class TimetableScheduledEventTime(
    @SerialName("value") var dateWrapper: String?,
) {
    // Transient ignores this var in serialisation
    @Transient
    var date: Date? = dateWrapper?.run{
        // A null string leaves date null, and reassigning dateWrapper later does not reparse date.
        this.parseIsoDate()
    }
}
