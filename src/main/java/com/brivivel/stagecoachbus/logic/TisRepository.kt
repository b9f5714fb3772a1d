/*
 * Fetches a service timetable next to a known column, picks which returned column to show, and
 * records whether another column lies further in the requested direction. It then attaches
 * live-time estimates and a cancelled flag to the same result object. The live-times request is
 * built from the first timetable row. Any failure in the live-times step returns the timetable
 * without live data instead of failing the whole call.
 */
package com.brivivel.stagecoachbus.logic

import io.reactivex.Single
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.livetimes.EstimatedTimetableRequest
import com.brivivel.stagecoachbus.model.livetimes.TimetableLiveTimesQuery
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableBusStop
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableQuery
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult
import com.brivivel.stagecoachbus.service.LiveTimesService
import com.brivivel.stagecoachbus.service.TisService
import java.util.Locale

@ApplicationScope
class TisRepository(
        private val tisService: TisService,
        private val liveTimesService: LiveTimesService
) {

    /**
     * Which side of the anchor column to load.
     */
    enum class TimetableRequestType {EARLIER, LATER}

    /**
     * Asks for up to two columns on one side of columnId and none on the other, so the response
     * holds only columns from the requested direction.
     */
    fun findServiceTimetableByColumnId(serviceId: String, columnId: String, type: TimetableRequestType): Single<TimetableResult> =
            TimetableQuery(serviceId, "third-party-44").apply {
                if (type == TimetableRequestType.EARLIER) {
                    this.departure.beforeColumnId = columnId
                    this.responseCharacteristics.maxLaterTimetableColumns.value = 0
                    this.responseCharacteristics.maxEarlierTimetableColumns.value = 2
                } else {
                    this.departure.afterColumnId = columnId
                    this.responseCharacteristics.maxLaterTimetableColumns.value = 2
                    this.responseCharacteristics.maxEarlierTimetableColumns.value = 0
                }
            }
                    .let(tisService::getServiceTimetableRx)
                    .map { timetableResult ->
                        when (type) {
                            TimetableRequestType.EARLIER -> timetableResult.apply {
                                // Two columns back means one more earlier column exists beyond the
                                // shown one. For example, size 2 gives true and the timetable is
                                // set from index 1.
                                hasEarlierTimetable = timetableResult.timetableColumnsWrapper.timetableColumns.size > 1
                                // start from the last of the earlier columns
                                setTimetableFromColumn(timetableResult.timetableColumnsWrapper.timetableColumns.size -1)
                            }
                            TimetableRequestType.LATER -> timetableResult.apply {
                                // Mirrors the earlier case: index 0 is shown, and a second column
                                // means more later columns exist.
                                hasLaterTimetable = timetableResult.timetableColumnsWrapper.timetableColumns.size > 1
                                setTimetableFromColumn(0)
                            }
                        }
                        // apply already mutated the object, so the value of the when is discarded
                        // and the same instance is passed on.
                        timetableResult
                    }
                    .flatMap { timetableResult ->
                        addLiveTimesInfo(timetableResult)
                    }

    /**
     * Deferring makes buildLiveTimesQuery run at subscription time inside the Single. An exception
     * thrown while building the query, such as reading a missing first row, becomes an error,
     * which onErrorReturn turns into the unmodified result.
     */
    private fun addLiveTimesInfo(result: TimetableResult): Single<TimetableResult> =
            Single.defer { liveTimesService.getTimetableLiveTimesWrapped(buildLiveTimesQuery(result)) }
                    .map { response ->
                        result.takeIf { result.timetableRowsWrapper != null }
                                ?.let {
                                    for (i in 0 until result.timetableRowsWrapper!!.timetableRows.size) {
                                        // Null rows are skipped; each remaining stop matches
                                        // itself against the estimated calls, which may be null.
                                        val stop = result.timetableRowsWrapper!!.timetableRows[i] as TimetableBusStop?
                                        if (stop != null) {
                                            stop.applyLiveTimes(response.estimatedTimetable?.estimatedCalls)
                                        }
                                    }

                                    // True only when the response explicitly says cancelled. A
                                    // missing estimatedTimetable or a null flag yields false.
                                    result.service?.apply {
                                        // mark the service with the response's cancelled flag
                                        isCancelled = (response.estimatedTimetable?.cancelled == true)
                                    }
                                }
                        // Returned even when the rows wrapper is null, so the caller always gets
                        // the original instance, possibly updated in place.
                        result
                    }
                    .onErrorReturn { result }

    companion object {
        @JvmStatic
        fun buildLiveTimesQuery(timetableResult: TimetableResult): TimetableLiveTimesQuery {
            timetableResult.timetableRowsWrapper.timetableRows[0].let {
                val firstTimetableRow = it as TimetableBusStop?
                val departureDate = firstTimetableRow?.getScheduledTime()

                // Each field is null when its source is null. The direction name is uppercased
                // with UK locale rules, and the 'Z' in the date pattern is a quoted literal, not a
                // zone computed from the date.
                val estimatedTimetableRequest = EstimatedTimetableRequest(
                        timetableResult.service?.serviceNumber,
                        timetableResult.service?.direction?.name?.uppercase(Locale.UK),
                        departureDate?.let { DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(departureDate) },
                        firstTimetableRow?.stop?.stopLabel,
                        timetableResult.service?.operatorCode)
                return TimetableLiveTimesQuery(
                        estimatedTimetableRequest
                )
            }
        }
    }
}
