/*
 * Holds a journey's summary for the UI; the empty companion object lets converters attach factory
 * extensions such as toJourneyDetails.
 */
package com.brivivel.stagecoachbus.views.core.model.journey

import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import java.util.Date

data class JourneyDetails(
    val locationFromName: String,
    val locationToName: String,
    val timeDeparts: Date?,
    val timeArrives: Date?,
    val totalTripMillis: Long,
    val numberOfChanges: Int,
    val tripDescriptions: List<Itinerary.TripSegmentDescription>
) {
    companion object
}
