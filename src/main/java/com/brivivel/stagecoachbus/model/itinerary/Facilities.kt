/*
 * Holds the facility list decoded from the "Facility" field and turns each wrapper's name into a
 * Facility value. The conversion runs once, in the facilities initializer, when the object is
 * built. Changing facilityWrappers afterwards leaves facilities as it was.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Facilities(
    @SerialName("Facility")
    var facilityWrappers: List<FacilityWrapper> = emptyList()
) : java.io.Serializable {
    /**
     * Names are matched by exact, case-sensitive string equality, so "Toilets" maps to TOILETS
     * while "toilets" falls to the default.
     */
    companion object {
        const val WHEELCHAIR_ACCESS = "Wheelchair access"
        const val BIKE_RACK = "Bike rack"
        const val POWER_ON_BOARD = "Power on board"
        const val LEATHER_SEATS = "Leather seats"
        const val WIFI = "WiFi"
        const val BRIVIVEL_SMART = "Brivivel Smart"
        const val TOILETS = "Toilets"
        const val AIR_CON = "Air conditioning"
        const val LOW_FLOOR_ACCESS = "Low floor access"
        const val CONTACTLESS_PAYMENT = "Contactless payment"
    }

    /**
     * Keeps one entry per wrapper, in the same order, so duplicate names give duplicate entries.
     */
    var facilities = facilityWrappers.map { unwrapFacilityWrapper(it) }

    // Unknown or missing facility names fall back to WIFI.
    private fun unwrapFacilityWrapper(wrapper: FacilityWrapper) = when (wrapper.name) {
        CONTACTLESS_PAYMENT -> Facility.CONTACTLESS_PAYMENT
        WHEELCHAIR_ACCESS -> Facility.WHEELCHAIR_ACCESS
        BIKE_RACK -> Facility.BIKE_RACK
        POWER_ON_BOARD -> Facility.POWER_ON_BOARD
        LEATHER_SEATS -> Facility.LEATHER_SEATS
        WIFI -> Facility.WIFI
        BRIVIVEL_SMART -> Facility.BRIVIVEL_SMART
        TOILETS -> Facility.TOILETS
        AIR_CON -> Facility.AIR_CON
        LOW_FLOOR_ACCESS -> Facility.LOW_FLOOR_ACCESS
        else -> Facility.WIFI
    }
}
