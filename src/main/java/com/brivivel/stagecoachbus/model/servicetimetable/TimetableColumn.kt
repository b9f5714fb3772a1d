/*
 * Holds one timetable column's events and optional trip.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import com.brivivel.stagecoachbus.model.itinerary.Trip
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class TimetableColumn(
    var KML: String? = null,
    @SerialName("Events")
    var events: Events = Events(),
    @SerialName("Trip")
    var trip: Trip? = null
): Serializable {
    var columnId: String? = null
    /**
     * Copied once from trip at construction; reassigning trip later leaves it stale, and equals
     * ignores it.
     */
    var serviceRef = trip?.serviceRef


}
