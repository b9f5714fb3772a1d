/*
 * Computes Monday-to-Sunday week bounds counted back from the current week, keeping the current
 * time of day.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import java.util.Calendar
import java.util.Date

@ApplicationScope
class GetSelectedWeekDateUseCase{

    private fun getWeekStartCalendar(weeksAgo: Int): Calendar {
        val calendar = Calendar.getInstance()

        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

        // weeksAgo 0 gives this week's Monday, 2 the Monday fourteen days earlier; getWeekEndDate
        // adds six days to reach that week's Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, -7 * weeksAgo)

        return calendar
    }

    fun getWeekStartDate(weeksAgo: Int): Date {
        return getWeekStartCalendar(weeksAgo).time
    }

    fun getWeekEndDate(weeksAgo: Int): Date {
        val calendar = getWeekStartCalendar(weeksAgo)

        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return calendar.time
    }

    companion object
}
