/*
 * Builds a list of ItineraryService entries from an itinerary model, keeping only legs whose
 * transport mode reports a vehicle.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import java.io.Serializable

@kotlinx.serialization.Serializable
data class ItineraryServices(
    var itineraryService: ArrayList<ItineraryService>? = ArrayList(),
) : Serializable {
    companion object {
        @JvmStatic
        fun fromItinerary(itinerary: com.brivivel.stagecoachbus.model.itinerary.Itinerary?): ItineraryServices {
            val itineraryServices = ItineraryServices()
            // A null itinerary or null legs list returns an empty list, never null.
            itinerary?.legs?.forEach { leg: ItineraryLeg ->
                if (leg.transportMode?.isVehicle() == true) {
                    // Legs for which fromItineraryLeg returns null add nothing.
                    ItineraryService.fromItineraryLeg(leg)?.let {
                        itineraryServices.itineraryService?.add(it)
                    }
                }
            }
            return itineraryServices
        }
    }
}
