/*
 * Indexes each TimetableBusStop in the deserialised TimetableRow list by its rowOrdinal into two
 * maps, filled identically at construction; if ordinals repeat, the last row wins.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimetableRows(
    @SerialName("TimetableRow") var rows: List<TimetableBusStop>? = null
) {
    var rawTimetableRows = HashMap<Int?, TimetableBusStop>()
    var timetableRows = HashMap<Int?, TimetableBusStop>()

    init {
        rows?.let { rows ->

            val newData = rows.associateBy({ it.rowOrdinal }, { it })

            // Both maps get the same entries but are separate HashMaps, so later adding or
            // removing in one leaves the other unchanged.
            rawTimetableRows.putAll(newData)
            timetableRows.putAll(newData)
        }
    }
}
