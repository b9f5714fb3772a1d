/*
 * Holds one arrival or departure at a stop, read from the API through kotlinx.serialization. The
 * getters turn the scheduled time strings into dates, give the service number and give the
 * destination text. Each getter parses again on every call and keeps no cache.
 */
package com.brivivel.stagecoachbus.model.stopevent

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.model.itinerary.Trip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

/**
 * An event associated with this stop i.e departure/arrival
 */
@Serializable
data class Event(
        @SerialName("StopLabel") var stopLabel: String? = null,
        @SerialName("ScheduledArrivalTime") var scheduledArrivalTime: ScheduledArrivalTime? = null,
        @SerialName("ScheduledDepartureTime") var scheduledDepartureTime: ScheduledDepartureTime? = null,
        @SerialName("WalkDuration") var walkDuration: String? = null,
        @SerialName("Trip") var trip: Trip? = null,
        @SerialName("KML") var KML: String? = null
) : java.io.Serializable {

    /**
     * Skipped by kotlinx.serialization, so it stays null after decoding until other code sets it.
     */
    @Transient
    var liveDepartureTime: Date? = null

    /**
     * Not marked transient, so it is serialized and decodes to false when the field is absent.
     */
    var cancelled: Boolean = false

    val arrivalTime: Date? get() {
        var arrivalDate: Date? = null
        try {
            // A parse exception is swallowed, so a malformed time gives null rather than an error.
            arrivalDate = scheduledArrivalTime?.value?.let { DateUtils.parseApiDate(it) }
        } catch (e: Exception) {
            // ignore
        }
        return arrivalDate
    }

    val departureTime: Date? get() {
        var departureDate: Date? = null
        try {
            departureDate = scheduledDepartureTime?.value?.let { DateUtils.parseApiDate(it) }
        } catch (e: Exception) {
            // ignore
        }
        return departureDate
    }

    /**
     * Departure wins over arrival, so an event with both returns the departure date; with neither
     * it returns null.
     */
    fun getProperTime(): Date? {
        var date: Date? = null

        if (departureTime != null) {
            date = departureTime
        } else if (arrivalTime != null) {
            date = arrivalTime
        }

        return date
    }

    val serviceNumber: String? get() {
        return trip?.service?.serviceNumber
    }

    val towardsName: String? get() {
        var towardsName: String? = null

        if (trip?.service?.description != null) {
            // Only the first " - " splits the text, so "A - B - C" gives "B - C", and text without
            // one is returned whole.
            val index: Int? = trip?.service?.description?.indexOf(" - ")
            if (index != null && index >= 0) {
                towardsName = trip?.service?.description?.substring(index + " - ".length)
            } else {
                towardsName = trip?.service?.description
            }
        }

        return towardsName
    }

}
