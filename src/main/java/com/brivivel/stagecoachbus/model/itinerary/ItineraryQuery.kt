/*
 * Builds an itinerary search request whose fields serialize under the names given by @SerialName.
 * A caller fills in origin and destination through addOrigin and addDestination. It then sets a
 * time constraint on departure or arrival: either a formatted target time, or a reference to an
 * already returned itinerary for paging to later or earlier results. Each time setter builds a
 * fresh Departure or Arrival object, so the last call for each side wins.
 */
package com.brivivel.stagecoachbus.model.itinerary

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class ItineraryQuery(
    @SerialName("RequestId") var requestId: String? = null,
    @SerialName("Destinations") var destinations: Destinations? = null,
    @SerialName("Origins") var origins: Origins? = null,
    @SerialName("Departure") var departure: Departure? = null,
    @SerialName("Arrival") var arrival: Arrival? = null,
    @SerialName("GenericDayPattern") var genericDayPattern: String = "targetDateOnly",
    @SerialName("SearchVariations") var searchVariations: SearchVariations? = SearchVariations(),
    @SerialName("ResponseCharacteristics") var responseCharacteristics: ResponseCharacteristics? = null
) : java.io.Serializable {

    /**
     * Only fills destinations when there is no destination list yet, so a second call keeps the
     * first location; reset destinations to null to change it. A null location still adds one
     * entry, whose place holds null.
     */
    fun addDestination (location: SCLocation?) {
        if (destinations?.destination == null) {
            destinations = Destinations(arrayListOf(Destination(DestinationPlace(location?.forRequest()), true)))
        }
    }

    /**
     * Same rule as addDestination: an existing origin list is never replaced.
     */
    fun addOrigin(location: SCLocation?) {
        if (origins?.origin == null) {
            origins = Origins(arrayListOf(Origin(OriginPlace(location?.forRequest()), true)))
        }
    }

    fun setArrivalTime(date: Date) {
        // The pattern appends a literal Z rather than formatting an offset, so the clock time
        // written depends on the time zone that createDateFormat configures.
        val dateStr = DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date)
        // This drops any afterItinerary or beforeItinerary reference set earlier.
        arrival = Arrival(TargetArrivalTime(dateStr))
    }

    fun setArriveAfterBefore(itinerary: Itinerary?, type: MoreItinerariesType) {
        if (itinerary != null) {
            // Any type other than After takes the Before branch. A null itinerary leaves arrival
            // unchanged.
            arrival = if (type == MoreItinerariesType.After) {
                Arrival(afterItinerary = itinerary.itineraryId)
            } else {
                Arrival(beforeItinerary = itinerary.itineraryId)
            }
        }
    }

    fun setDepartAfterBefore(itinerary: Itinerary?, type: MoreItinerariesType) {
        if (itinerary != null) {
            // Mirrors setArriveAfterBefore, but replaces departure and drops any target departure
            // time.
            departure = if (type == MoreItinerariesType.After) {
                Departure(afterItinerary = itinerary.itineraryId)
            } else {
                Departure(beforeItinerary = itinerary.itineraryId)
            }
        }
    }

    fun setDepartureTime(date: Date) {
        val dateStr = DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date)
        departure = Departure(TargetDepartureTime(dateStr))
    }

    enum class MoreItinerariesType {
        After, Before;
    }

    @Serializable
    data class ResponseCharacteristics @JvmOverloads constructor(
        @SerialName("MaxLaterItineraries") var maxLaterItineraries: MaxLaterItineraries? = null,
        @SerialName("MaxEarlierItineraries") var maxEarlierItineraries: MaxEarlierItineraries? = null,
        @SerialName("IncludeSituations") var includeSituations: Boolean? = true,
        @SerialName("Grid") var grid: Grid = Grid(),
        @SerialName("VehicleLegPaths") var vehicleLegPaths: Boolean? = true,
        @SerialName("StreetLegPaths") var streetLegPaths: Boolean? = true,
        @SerialName("GenerateKML") var generateKML: Boolean? = true,
        @SerialName("StopCoordinates") var stopCoordinates: Boolean? = true,
        @SerialName("ItineraryOrdering") var itineraryOrdering: String? = "timeliness",
        @SerialName("TripStops") var tripStops: ItineraryTripStops = ItineraryTripStops(),
        @SerialName("DescribeWalking") var describeWalking: Boolean? = false
    ) : java.io.Serializable
}
