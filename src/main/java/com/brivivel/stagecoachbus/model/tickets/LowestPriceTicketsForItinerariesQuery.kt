/*
 * Builds the serializable body for a lowest-price tickets lookup, nesting itinerary details and
 * passenger class filters inside one request object.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LowestPriceTicketsForItinerariesQuery(
    @Transient private val itineraryDetails: List<Map<String, ItineraryServices>>? = null,
    @Transient private val passengerClassFilters: PassengerClassFilters? = null
) {
    /**
     * Constructor values are transient and reach the output only through this initializer;
     * itineraries is set to a wrapper object even when its list is null.
     */
    @SerialName("GetLowestPriceTicketsForItinerariesRequest")
    var request = GetLowestPriceTicketsForItinerariesRequest(passengerClassFilters, Itineraries(itineraryDetails))

    /**
     * Sends returnSeparateMobilePrice as true and a default header unless changed.
     */
    @Serializable
    data class GetLowestPriceTicketsForItinerariesRequest(
        var passengerClassFilters: PassengerClassFilters? = null,
        var itineraries: Itineraries? = null,
        var returnSeparateMobilePrice: Boolean = true,
        var header: BaseHeader = BaseHeader()
    )

    @Serializable
    data class Itineraries(
        var itineraryDetails: List<Map<String, ItineraryServices>>? = null
    )
}
