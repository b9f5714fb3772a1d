/*
 * Classifies a scheduled time against an estimate at HH:mm precision: no data, on time, early or
 * late.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import com.brivivel.stagecoachbus.utils.formatHHmm
import java.util.Date

fun Date.computeTimeDelta(date: Date?) = when {
    date ==
        null -> TimeDelta.NO_DATA
    // Compares formatted minutes, so 10:05:10 against 10:05:50 counts as on time.
    formatHHmm(this) == formatHHmm(date) -> TimeDelta.ON_TIME
    this.before(date) == true -> TimeDelta.EARLY
    else -> TimeDelta.LATE
}
