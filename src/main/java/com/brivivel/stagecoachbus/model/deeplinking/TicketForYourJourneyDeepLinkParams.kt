package com.brivivel.stagecoachbus.model.deeplinking

import android.os.Parcelable
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.EnumMap

/**
 * A link to one ticket for one planned journey: the search that finds the itinerary, and the
 * itinerary and ticket to pick from its results. passengerCount is the sum of passengers.
 */
@Parcelize
data class TicketForYourJourneyDeepLinkParams(
    val ticketUuid: String,
    val itineraryId: String,
    val origin: SCLocation,
    val destination: SCLocation,
    val passengerCount: Int,
    val date: Date,
    val targetTimeType: TargetTimeType,
    val passengers: EnumMap<PassengerClass.Code, Int>
) : Parcelable
