/*
 * Serializable departure record that pairs an optional target time with earliest and latest leeway
 * durations stored as text.
 */
package com.brivivel.stagecoachbus.model.stopevent

import com.brivivel.stagecoachbus.model.servicetimetable.TargetDepartureTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class Departure @JvmOverloads constructor(

    @SerialName("TargetDepartureTime")
    var targetDepartureTime: TargetDepartureTime?,

    @SerialName("EarliestDepartureLeeway")
    var earliestDepartureLeeway: String = String.format(Locale.UK, DEPARTURE_LEEWAY_FORMAT, 20),

    @SerialName("LatestDepartureLeeway")
    var latestDepartureLeeway: String = String.format(Locale.UK, DEPARTURE_LEEWAY_FORMAT, 480)

) {
    companion object {
        /**
         * Turns a minute count into an ISO 8601 duration, so the defaults 20 and 480 become
         * "PT20M" and "PT480M". The fixed Locale.UK keeps this text the same whatever the device
         * locale.
         */
        const val DEPARTURE_LEEWAY_FORMAT = "PT%dM"
    }
}
