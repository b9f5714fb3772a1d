/*
 * Holds one stop row of a service timetable and merges live estimated calls into it.
 * applyLiveTimes first clears the cancelled flag, then copies the departure time (or the arrival
 * time) and the cancellation from every matching call, so the last match wins. The scheduled time
 * comes from the first timetable event.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import com.brivivel.core.utils.parseIsoDate
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.livetimes.EstimatedCall
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TimetableBusStop(
    @SerialName("RowOrdinal") var rowOrdinal: Int? = null,
    @SerialName("Name") var name: String? = null,
    @SerialName("Stop") var stop: Stop? = Stop()
) : java.io.Serializable {

    @SerialName("Geocode") var geocode: GeoCode? = null

    var events: ArrayList<TimetableEvent> = java.util.ArrayList()

    var isCancelled: Boolean = false

    @kotlin.jvm.Transient
    var distanceFromUser = 0f

    @SerialName("liveDepartureTime") var liveDepartureTimeWrapper: String? = null

    // Parsed from the serialized wrapper when the object is created; later overridden by live times.
    @Transient
    var liveDepartureTime: Date? = liveDepartureTimeWrapper?.parseIsoDate()

    /**
     * Matches on the stop label and on a visit number one above the row ordinal, so ordinal 0
     * matches visit 1. rowOrdinal must be non-null here, or the call throws.
     */
    private fun isMatchingBusStopWithEstimatedCall(estimatedCall: EstimatedCall): Boolean {
        return stop?.stopLabel == estimatedCall.stopPointLabel
            && rowOrdinal!!+1 == estimatedCall.visitNumber
    }

    fun applyLiveTimes(estimatedCalls: List<EstimatedCall>?) {
        isCancelled = false
        // An early return leaves the cancelled flag cleared and the live time unchanged.
        if (estimatedCalls == null || stop?.stopLabel == null) {
            return
        }

        for (estimatedCall in estimatedCalls) {
            if (isMatchingBusStopWithEstimatedCall(estimatedCall)) {
                liveDepartureTime = estimatedCall.expectedDepartureTime ?: estimatedCall.expectedArrivalTime
                isCancelled = estimatedCall.cancelled
            }
        }
    }

    /**
     * Null when the stop has no events.
     */
    fun getScheduledTime(): Date? {
        val event = events.firstOrNull()
        return event?.scheduledEventTime?.date
    }

}
