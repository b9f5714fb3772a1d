/*
 * Builds the serializable body of a request for tickets matching an itinerary. The constructor
 * arguments are transient, so they are only read once, while the `request` property is
 * initialised. That property wraps the itinerary's services in Itineraries and then
 * ItineraryDetails, and it alone is serialized, under the name "GetTicketsForItinerariesRequest".
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TicketsForItinerariesRequest @JvmOverloads constructor(
    @Transient
    private val itineraries: Itinerary? = null,
    @Transient
    private val passengerClassFilters: PassengerClassFilters? = null,
    @Transient
    private val returnMobileTicketsOnly: Boolean = true
) {
    @SerialName("GetTicketsForItinerariesRequest")
    var request: GetTicketsForItinerariesRequest = run {
        val itinerary = Itineraries()
        val itineraryDetail = ItineraryDetails()
        val itineraryServices = ItineraryServices.fromItinerary(itineraries)
        // An itinerary without services still gets one empty service entry
        itineraryServices.itineraryService?.apply {
            // A null service list is skipped by the safe call and left null, not padded.
            if (size == 0) {
                add(ItineraryService())
            }
        }

        itineraryDetail.itineraryServices = itineraryServices
        // The list always holds exactly one detail entry, wrapping every service of the itinerary.
        itinerary.itineraryDetails.add(itineraryDetail)

        GetTicketsForItinerariesRequest(itinerary, passengerClassFilters, returnMobileTicketsOnly)
    }


    @Serializable
    data class GetTicketsForItinerariesRequest(
            var itineraries: Itineraries? = null,
            var passengerClassFilters: PassengerClassFilters? = null,
            var returnMobileTicketsOnly: Boolean = true,
            var header: BaseHeader? = BaseHeader()
    )

    @Serializable
    data class Itineraries(
            var itineraryDetails: ArrayList<ItineraryDetails> = ArrayList()
    )

    @Serializable
    data class ItineraryDetails(var itineraryServices: ItineraryServices? = ItineraryServices())
}
