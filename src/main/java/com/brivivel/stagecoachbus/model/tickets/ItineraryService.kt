/*
 * Holds a ticket-side, serializable description of one itinerary leg: service number and id,
 * operator, direction, same-vehicle flag, boarding and alighting stops, fare stages and departure
 * time. The nested types group the paired stage, stop and time values. Every field is nullable
 * with a null default, so an empty instance can be filled in step by step. fromItineraryLeg builds
 * an instance from an ItineraryLeg this way.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import kotlinx.serialization.Serializable
import java.util.Locale

@kotlinx.serialization.Serializable
data class ItineraryService
    (
        var serviceNumber: String? = null,

        var serviceId: String? = null,
        var operatorCode: String? = null,
        var travelDirection: String? = null,
        var sameVehicleAsPreviousLeg: Boolean? = null,

    var travelStages: TravelStages? = null,

    var travelStops: TravelStops? = null,

    var travelTime: TravelTime? = null
) : java.io.Serializable {

    @Serializable
    data class TravelStages(
        var originFarestage: String? = null,
        var destinationFarestage: String? = null
    ) : java.io.Serializable

    @Serializable
    data class TravelStops(
        var originStopLabel: String? = null,
        var destinationStopLabel: String? = null
    ) : java.io.Serializable

    @Serializable
    data class TravelTime(
        var departureTime: String? = null,
        var arrivalTime: String? = null
    ) : java.io.Serializable

    companion object {
        // Returns null when either the boarding or the alighting fare stage is 0
        @JvmStatic
        fun fromItineraryLeg(leg: ItineraryLeg): ItineraryService? {
            val itineraryService = ItineraryService()
            itineraryService.serviceNumber = leg.serviceNumber
            // These two fields are set before the fare-stage check, but that instance is dropped
            // whenever the check returns null.
            itineraryService.serviceId = leg.trip?.service?.serviceId

            // The check runs before the trip test, so a leg with no trip and non-zero stages still
            // yields an instance with only serviceNumber and serviceId set.
            if (leg.legBoard.fareStageNumber == 0 || leg.legAlight.fareStageNumber == 0) {
                return null
            }
            if (leg.trip != null) {
                if (leg.trip?.service != null) {
                    itineraryService.operatorCode = leg.trip?.service?.operatorCode
                    // Uppercasing uses the device's default locale.
                    itineraryService.travelDirection =
                        leg.trip?.service?.direction.toString().uppercase(Locale.getDefault())
                }
                itineraryService.sameVehicleAsPreviousLeg = leg.isSameVehicleAsPreviousLeg
                itineraryService.travelStops = TravelStops(
                    leg.legBoard.stop?.stopLabel,
                    leg.legAlight.stop?.stopLabel
                )

                // Stage numbers are stored as decimal text, so stage 12 becomes "12".
                itineraryService.travelStages = TravelStages(
                    leg.legBoard.fareStageNumber.toString(),
                    leg.legAlight.fareStageNumber.toString()
                )
                // Only departureTime is filled in, with the boarding time, and arrivalTime stays
                // null.
                itineraryService.travelTime = TravelTime(
                    DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .format(leg.legBoard.time)
                )
            }
            return itineraryService
        }

    }
}
