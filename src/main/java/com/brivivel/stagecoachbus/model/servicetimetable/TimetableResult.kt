/*
 * Holds a timetable response and derives one displayed timetable from a chosen column. Assigning
 * the columns wrapper at once selects column 0, and selecting a column clears the stop rows,
 * records its id and KML, picks the service named by its serviceRef, and rebuilds the visible rows
 * from its events in order. Assigning services sets service to the first entry, which a later
 * column selection may replace. The rebuild reads whatever rows and services are set at that
 * moment, so assigning columns before rows or services builds against the earlier or default
 * values.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.brivivel.stagecoachbus.model.common.ResponseMessages
import com.brivivel.stagecoachbus.model.common.TisResult
import com.brivivel.stagecoachbus.model.itinerary.Service
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Timetable information result model
 */
@KSerializable
class TimetableResult : TisResult(), Serializable {

    @SerialName("Services")
    var services: Services = Services()
        set(value) {
            field = value
            // getOrNull gives null for a null or empty list, leaving service null until a column
            // selection finds a match.
            service = value.services?.getOrNull(0)
        }

    @SerialName("TimetableRows")
    var timetableRowsWrapper: TimetableRows = TimetableRows()

    @SerialName("TimetableColumns")
    var timetableColumnsWrapper: TimetableColumns = TimetableColumns()
        set(value) {
            field = value
            // The Boolean result is ignored; with no columns nothing is selected and the rows stay
            // as they were.
            setTimetableFromColumn(0)
        }

    var requestId: String? = null
    var service: Service? = null
    var KML: String? = null
    var nearWithUser = false

    @JsonIgnore
    @get:JsonIgnore
    var selectedTimetableColumnId: String? = null
        /**
         * Only setTimetableFromColumn writes this, after its range check passes.
         */
        private set

    @JsonIgnore
    @get:JsonIgnore
    @get:JvmName("hasEarlierTimetable")
    @set:JsonIgnore
    var hasEarlierTimetable = true

    @JsonIgnore
    @get:JsonIgnore
    @get:JvmName("hasLaterTimetable")
    @set:JsonIgnore
    var hasLaterTimetable = true

    /**
     * Set all Events array to empty array in all timetable stops
     */
    private fun clearTimetableRowEvents() {
        if (timetableRowsWrapper != null) {
            for (busStop in timetableRowsWrapper.timetableRows.values) {
                // Stops in the visible map may be the same objects held in rawTimetableRows, so
                // their events are emptied before the map is cleared to keep old events from
                // reappearing.
                busStop.events.clear()
                busStop.liveDepartureTime = null
            }
        }
    }

    /**
     * Set [TimetableResult.service] from timetable column
     *
     * @param timetableColumnOrdinal Timetable column ordinal
     */
    @JsonIgnore
    fun setServiceFromColumn(timetableColumnOrdinal: Int) {
        timetableColumnsWrapper?.also { columnsWrapper ->
            if (timetableColumnOrdinal < columnsWrapper.timetableColumns!!.size) {
                // A null serviceRef leaves service unchanged.
                timetableColumnsWrapper.timetableColumns!![timetableColumnOrdinal].serviceRef?.also { requestedServiceId ->
                    services?.let { loadedServices ->
                        loadedServices.services?.forEach { loadedService ->
                            if (loadedService != null && requestedServiceId == loadedService.serviceId) {
                                this.service = loadedService
                                // The first service with a matching id wins; with no match,
                                // service keeps its previous value.
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set the timetable rows for the [timetableColumnOrdinal]
     *
     * @param timetableColumnOrdinal Timetable column ordinal.
     * @return `true` for success and `false` - otherwise
     */
    fun setTimetableFromColumn(timetableColumnOrdinal: Int): Boolean {
        // An ordinal equal to the column count is rejected, e.g. ordinal 2 with 2 columns.
        if (timetableColumnsWrapper == null || timetableColumnsWrapper.timetableColumns!!.size <= timetableColumnOrdinal) {
            return false
        }
        clearTimetableRowEvents()

        val column = timetableColumnsWrapper.timetableColumns!![timetableColumnOrdinal]
        selectedTimetableColumnId = column.columnId
        KML = column.KML
        setServiceFromColumn(timetableColumnOrdinal)

        val events = column.events

        timetableRowsWrapper.timetableRows.clear()

        if (events != null) {
            var nextRowOrdinal = 0

            // Events pointing at raw rows 3, 7 and 9 become visible rows 0, 1 and 2; events whose
            // raw row is absent are skipped and use no number.
            for (singleRowEvent in events.events) {
                if (singleRowEvent == null) {
                    continue
                }
                // Get timetable stop for that event by its row ordinal; rows are renumbered in event order
                val rawRow = timetableRowsWrapper.rawTimetableRows[singleRowEvent.rowOrdinal]

                if (rawRow != null) {
                    // Any raw row that is not a TimetableBusStop makes this cast throw
                    // ClassCastException.
                    val stop = rawRow as TimetableBusStop

                    stop.rowOrdinal = nextRowOrdinal

                    timetableRowsWrapper.timetableRows[nextRowOrdinal] = stop

                    // Each stop keeps only this column's single event; if two events point at the
                    // same raw row, that stop ends with the later event and ordinal.
                    stop.events.clear()
                    stop.events.add(singleRowEvent)

                    nextRowOrdinal++
                }
            }
        }

        return true
    }
}
