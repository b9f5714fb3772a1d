package com.brivivel.stagecoachbus.views.planner.recentjourneys.adapter

import androidx.annotation.StringRes
import com.brivivel.stagecoachbus.views.common.headeredadapter.ListWithHeaderItem
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import java.util.Calendar
import java.util.Date

/**
 * Puts journeys under headers by whole calendar days since their last planned date, counted
 * against the given current date.
 */
class JourneyHistoryDateAggregator(
    private val timeRangedHeader: List<TimeRangedHeader>,
    private val defaultHeaderTextId: Int
) {

    /**
     * Int.MAX_VALUE matches any offset and sorts this header after every configured one.
     */
    private val fallbackHeader = TimeRangedHeader(Int.MAX_VALUE, defaultHeaderTextId)

    data class TimeRangedHeader(
        val daysOffset: Int,
        @StringRes val headerTextId: Int
    )

    private fun Date.toDayOfYear() = Calendar.getInstance().let {
        it.time = this@toDayOfYear
        it.get(Calendar.DAY_OF_YEAR)
    }

    private fun headerFor(journey: RecentJourney, currentDate: Date): TimeRangedHeader {
        val journeyDay = journey.lastPlannedDate.toDayOfYear()
        val currentDay = currentDate.toDayOfYear()
        // Day-of-year difference within one year. Across a year boundary it starts negative and
        // the loop corrects it. Example: current date is day 5, the journey is day 364 of a
        // 365-day year, so -359 + 365 = 6.
        var offset = currentDay - journeyDay

        // Add the days of every year between the journey and the current date
        val journeyCalendar = Calendar.getInstance().apply { time = journey.lastPlannedDate }
        val currentYear = Calendar.getInstance().apply { time = currentDate }.get(Calendar.YEAR)
        // getActualMaximum gives 366 for leap years. A journey dated after the current date gives
        // a negative offset and lands under the first header.
        while (journeyCalendar.get(Calendar.YEAR) < currentYear) {
            offset += journeyCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            journeyCalendar.add(Calendar.YEAR, 1)
        }

        // timeRangedHeader must be sorted ascending
        return timeRangedHeader.firstOrNull { it.daysOffset >= offset } ?: fallbackHeader
    }

    /**
     * @param journeys list of recently planned journeys
     * @param currentDate Date used to calculate age of recent journey
     * @return headers with their journeys, ordered by days offset
     */
    fun aggregate(journeys: List<RecentJourney>, currentDate: Date): List<ListWithHeaderItem<RecentJourney>> {
        // An empty journey list gives an empty result with no headers.
        val result = journeys.asSequence()
            // Sort journeys by last planned date
            .sortedBy { it.lastPlannedDate }
            // Group by headers
            .groupBy { headerFor(it, currentDate) }
            // Sort groups by days offset
            .toList().sortedBy { it.first.daysOffset }
            .map { (header, journeysNewestFirst) ->
                // Add header and newest-first ordered journeys to list
                listOf(ListWithHeaderItem.Header<RecentJourney>(header.headerTextId)) +
                    journeysNewestFirst.sortedByDescending { it.lastPlannedDate }
                        .map { ListWithHeaderItem.Item(it) }
            }
            .flatten()

        return result
    }
}
