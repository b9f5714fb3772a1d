/*
 * Converts data-layer itinerary objects into UI journey models: a JourneyDetails summary,
 * PaymentDetails carrying a purchase-control state, and one JourneyLeg per itinerary leg.
 * toPaymentDetails gets its control state from resolveTicketPurchaseControl, which relies on the
 * private walk-only check. toJourneyLeg needs the following leg, or null, so it can decide whether
 * a remain-in-vehicle message is shown.
 */
package com.brivivel.stagecoachbus.views.core.model.journey

import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.views.core.model.payment.PaymentDetails
import com.brivivel.stagecoachbus.views.core.model.payment.TicketPurchaseControl

// functions for convertion between DAL and UI layer

fun JourneyDetails.Companion.toJourneyDetails(
    itinerary: Itinerary,
    locationFrom: String,
    locationTo: String
): JourneyDetails {
    return JourneyDetails(
        locationFromName = locationFrom,
        locationToName = locationTo,
        timeDeparts = itinerary.tripStart,
        timeArrives = itinerary.tripEnd,
        totalTripMillis = itinerary.totalTripTime,
        numberOfChanges = itinerary.numberOfChanges,
        tripDescriptions = itinerary.tripDescription
    )
}

fun PaymentDetails.Companion.toPaymentDetails(
    itinerary: Itinerary,
    isCorporate: Boolean
): PaymentDetails {
    // Resolved first because the control state depends on the legs and the corporate flag as well
    // as the prices.
    val ticketPurchaseControl = resolveTicketPurchaseControl(itinerary, isCorporate)
    return PaymentDetails(
        ticketLowestPrice = itinerary.ticketLowestPrice,
        ticketPurchaseControl = ticketPurchaseControl,
        ticketMobileLowestPrice = itinerary.ticketMobileLowestPrice
    )
}

fun resolveTicketPurchaseControl(itinerary: Itinerary, isCorporate: Boolean): TicketPurchaseControl {
    // Branch order matters: a walk-only trip for a corporate user yields WALK_ONLY, not CORPORATE.
    return when {
        itinerary.legs.isEmpty() -> TicketPurchaseControl.EMPTY_TRIP
        itinerary.isWalkOnlyTrip() -> TicketPurchaseControl.WALK_ONLY
        isCorporate -> TicketPurchaseControl.CORPORATE
        // Both prices must be positive; for example 2.5 and 0 falls through to
        // TICKETS_NOT_AVAILABLE.
        itinerary.ticketLowestPrice > 0f && itinerary.ticketMobileLowestPrice > 0f -> TicketPurchaseControl.TICKETS_AVAILABLE
        else -> TicketPurchaseControl.TICKETS_NOT_AVAILABLE
    }
}



private fun Itinerary.isWalkOnlyTrip(): Boolean {
    // Only a single walk leg counts, so two walk legs are not walk-only, and a null mode gives
    // false.
    return this.legs.size == 1 && legs.first().transportMode?.isWalk() == true
}

fun ItineraryLeg.toJourneyLeg(
    nextLeg: ItineraryLeg?,
    fromCurrentLocation: Boolean,
    toIsCurrentLocation: Boolean
): JourneyLeg {
    val timeDeparts = legBoard.time
    val nameDeparts = legBoard.name
    // Takes the earliest-timed stop's estimate; it is null when there are no stops.
    val estimatedTimeDeparts = trip?.tripStopsWrapper?.place?.minByOrNull { it.time.time  }?.estimatedDepartureTime
    val timeArrives = legAlight.time
    // Arrival estimate reads estimatedDepartureTime from the latest-timed stop.
    val estimatedTimeArrives = trip?.tripStopsWrapper?.place?.maxByOrNull { it.time.time  }?.estimatedDepartureTime
    val nameArrives = legAlight.name
    val transportMode = transportMode?.toTransportMode()

    // Missing stops, labels or service numbers become empty strings.
    val embarkStopLabel = legBoard.stop?.stopLabel ?: ""
    val exitStopLabel = legAlight.stop?.stopLabel ?: ""
    val serviceNumber = serviceNumber ?: ""

    val isVehicleLeg = this.transportMode?.isVehicle() ?: false

    // Non-vehicle legs, such as walking, always get no facilities.
    val facilities = if (isVehicleLeg) { trip?.service?.facilities ?: listOf() } else { listOf() }
    // Stops without a name or time are dropped, and the rest are sorted chronologically.
    val stops = trip?.tripStopsWrapper?.place?.mapNotNull {
        if (!it.name.isNullOrEmpty() && it.time != null) {
            JourneyLeg.InBetweenStop(it.name ?: "", it.time, it.estimatedDepartureTime, it.isCancelled)
        } else {
            null
        }
    }?.sortedBy { it.time.time } ?: listOf()
    val directionName = trip?.destinationBoard ?: ""

    val embarkGeoCode = legBoard.geocode
    val exitGeoCode = legAlight.geocode

    // all() on an empty stop list returns true, so an empty list counts as all cancelled, while a
    // null list gives false.
    val allStopsCancelled = trip?.tripStopsWrapper?.place?.all { it.isCancelled } ?: false

    val isRemainInVehicleMessageRequired = this.isRemainInVehicleMessageRequired(nextLeg)

    // Legs without a path report a distance of 0.
    val walkingDistance = legPath?.totalDistance ?: 0

    // Arguments are positional, so their order must match the JourneyLeg constructor.
    return JourneyLeg(
        timeDeparts, nameDeparts,
        timeArrives, nameArrives,
        directionName,
        fromCurrentLocation, toIsCurrentLocation,
        transportMode,
        embarkStopLabel, exitStopLabel,
        serviceNumber,
        facilities, stops,
        embarkGeoCode, exitGeoCode,
        allStopsCancelled,
        estimatedTimeDeparts, estimatedTimeArrives,
        isRemainInVehicleMessageRequired, walkingDistance,
        getStepsCount(), getWalkingTimeInMin(), this.isAltered
    )
}

private fun ItineraryLeg.TransportMode.toTransportMode(): TransportMode {
    // The when must be exhaustive, so every new data-layer mode needs a branch here.
    return when (this) {
        ItineraryLeg.TransportMode.Walk -> TransportMode.WALK
        ItineraryLeg.TransportMode.Bus -> TransportMode.BUS
        ItineraryLeg.TransportMode.Coach -> TransportMode.COACH
        ItineraryLeg.TransportMode.Tram -> TransportMode.TRAM
    }
}
