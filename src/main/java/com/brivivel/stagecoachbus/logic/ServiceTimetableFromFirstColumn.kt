/*
 * Calls setTimetableFromColumn(0) on the given result in place and returns that same instance.
 */
package com.brivivel.stagecoachbus.logic

import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult

private object ServiceTimetableFromFirstColumn : (TimetableResult) -> TimetableResult {
    override fun invoke(timetableResult: TimetableResult): TimetableResult =
            timetableResult.apply {
                setTimetableFromColumn(0)
            }
}
