/*
 * Models one journey option as kotlinx-serializable data: identifiers, KML, situations and a
 * wrapper of legs, plus values derived from the legs each time they are read. Assigning
 * legsWrapper prepares the legs: it syncs the legs mirror, lets same-vehicle legs inherit
 * facilities from the leg before, and gives each leg the service disruptions filtered from
 * situations, so situations must be set first. Assigning legs only swaps the wrapper's list and
 * skips that preparation.
 */
package com.brivivel.stagecoachbus.model.itinerary

import com.brivivel.core.cache.Cacheable
import com.brivivel.core.utils.DateUtils
import java.io.Serializable as JSerializable
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Itinerary(
    @SerialName("ItineraryId")
    var itineraryId: String? = null,

    @SerialName("KML")
    var kml: String? = null,

    @SerialName("LegGroupId")
    var legGroupId: String? = null,

    @SerialName("Situations")
    var situations: Situations? = null,
) : Cacheable, JSerializable {

    /**
     * Excluded from serialization, so it stays 0 after decoding unless set; copy carries it over
     * by hand because it is not a constructor property.
     */
    @Transient
    var ticketLowestPrice: Float = 0f

    @Transient
    var ticketMobileLowestPrice: Float = 0f

    @SerialName("Legs")
    var legsWrapper: Legs = Legs()
        set(value) {
            field = value
            legs = value.legs
            var previousLeg: ItineraryLeg? = null
            for (leg in legsWrapper.legs) {
                // A null facilities list does not count as empty, so only legs with an explicitly
                // empty list inherit; inheritance chains, so in Bus, Bus(same), Bus(same) the
                // third leg gets the first leg's list.
                val noFacilitiesAvailable = leg.trip?.service?.facilitiesWrapper?.facilities?.isEmpty() == true
                if (noFacilitiesAvailable && leg.isSameVehicleAsPreviousLeg && previousLeg != null) {
                    val facilities = previousLeg.trip?.service?.facilitiesWrapper?.facilities
                    leg.trip?.service?.facilitiesWrapper?.facilities = facilities ?: emptyList()
                }

                // Disruptions are read from situations at this moment, which is why copy builds
                // the copy with its situations before assigning the wrapper.
                leg.setFilteredDisruptions(getDisruptions())
                previousLeg = leg
            }
        }

    /**
     * Mirrors legsWrapper.legs; its setter writes the list into the current wrapper without
     * running the legsWrapper setter, so no facilities or disruptions are filled in.
     */
    @Transient
    var legs: List<ItineraryLeg> = legsWrapper.legs
        set(value) {
            field = value
            legsWrapper.legs = value
        }

    /**
     * Per-leg summary entry built by tripDescription.
     */
    @Serializable
    data class TripSegmentDescription(@SerialName("TransportMode") var transportMode: ItineraryLeg.TransportMode? = null,
                                      @SerialName("ServiceNumber") var serviceNumber: String? = null,
                                      @SerialName("SameVehicleAsPrevious") var sameVehicleAsPrevious: Boolean = false
    ) : JSerializable

    fun copy(shouldRemoveAlteredLegs: Boolean): Itinerary {
        return Itinerary(itineraryId, kml, legGroupId, if (shouldRemoveAlteredLegs) null else situations).also {
            // The Itinerary constructor does not take the prices or legs, so these are assigned on
            // the new instance.
            it.legs = legs
            // This is assigned last so that its setter runs and recomputes each leg's disruptions
            // from the copy's situations, which are null when altered legs are removed. The legs are
            // copied first, so the original's legs keep their disruptions.
            it.legsWrapper = Legs(legs.map { leg -> leg.copy().also { c -> c.isAltered = leg.isAltered } })
            it.ticketLowestPrice = ticketLowestPrice
            it.ticketMobileLowestPrice = ticketMobileLowestPrice
        }
    }

    fun containsAlteredLegs(): Boolean {
        return legs.any { leg ->
            leg.isAltered
        }
    }

    /**
     * Returns true at the first cancelled stop of any leg; legs without stop data are skipped, and
     * no legs gives false.
     */
    fun containsCancelledStops(): Boolean {
        legs.forEach { leg ->
            leg.trip?.tripStopsWrapper?.place?.forEach { stop ->
                if (stop.isCancelled) {
                    return true
                }
            }
        }
        return false
    }

    override fun estimatedSizeClass(): Int {
        // One unit for the itinerary, two per leg and one per situation, e.g. 3 legs and 2
        // situations give 1 + 6 + 2 = 9.
        return 1 + 2 * legsWrapper.legs.size + (situations?.situations?.size ?: 0)
    }

    val dateInMonthYearFormat: String
        get() = if (tripStart != null) DateUtils.formatDateWithFormatter("EEE d MMM", tripStart!!) else ""

    fun getDisruptions(): List<Situation>? {
        // Null when situations or its list is missing; otherwise only ServiceDisruption entries,
        // possibly an empty list.
        return situations?.situations?.filter { situation ->
            situation.category == Situation.SituationCategory.ServiceDisruption
        }
    }

    /**
     * At each index the previous leg is added when the current leg is a walk, or when it is a new
     * vehicle after a non-walk leg; the last leg is added when it is a vehicle. Example: Bus A,
     * Walk, Bus B gives Bus A (before the walk) and Bus B (last).
     */
    fun getLegsWithAlight(): List<ItineraryLeg> {
        val result = mutableListOf<ItineraryLeg>()
        legsWrapper.legs?.let { legs ->
            for (index in legs.indices) {
                val leg = legs[index]
                val previousLeg = if (index > 0) legs[index - 1] else null

                if (leg.transportMode == ItineraryLeg.TransportMode.Walk ||
                    (!leg.isSameVehicleAsPreviousLeg && previousLeg != null && previousLeg.transportMode != ItineraryLeg.TransportMode.Walk)) {
                    previousLeg?.also { result.add(it) }
                }

                if (index == legs.size - 1 && leg.transportMode?.isVehicle() == true) {
                    result.add(leg)
                }
            }
        }
        return result
    }

    val numberOfChanges: Int get() {
        var transferCounter = 0
        for (leg in legsWrapper.legs) {
            // Counts boardings of a new vehicle; legs staying on the same vehicle are not counted.
            if (leg.transportMode?.isVehicle() == true && !leg.isSameVehicleAsPreviousLeg) {
                transferCounter++
            }
        }
        // The first boarding is not a change, e.g. Bus, Walk, Bus gives a count of 2 and one
        // change.
        return if (transferCounter > 1) {
            transferCounter - 1
        } else {
            0
        }
    }

    val totalTripTime: Long get() {
        val end = tripEnd
        val start = tripStart
        // Milliseconds between tripStart and tripEnd, or 0 when either is missing.
        return if (legsWrapper.legs != null && start !== null && end !== null) end.time - start.time else 0
    }

    val tripDescription: List<TripSegmentDescription> get() {
        val result = mutableListOf<TripSegmentDescription>()
        legsWrapper.legs.forEach { leg ->
            if (leg.transportMode?.isVehicle() == true) {
                result.add(TripSegmentDescription(leg.transportMode, leg.trip?.service?.serviceNumber, leg.isSameVehicleAsPreviousLeg))
            } else if (leg.transportMode == ItineraryLeg.TransportMode.Walk) {
                result.add(TripSegmentDescription(leg.transportMode))
            }
        }
        return result
    }

    val tripEnd: Date?
        get() = try {
            legsWrapper.legs?.let { legs ->
                if (legs.size > 0 && legs[legs.size - 1] != null &&
                    legs[legs.size - 1].legAlight != null) {
                    // A final walk is ignored only when more than two legs exist: Bus, Bus, Walk
                    // ends at the second bus's alight time, while Bus, Walk ends at the walk's
                    // alight time.
                    if (legs[legs.size-1].transportMode?.isWalk() == true) {
                        if (legs.size <= 2) {
                            legs[legs.size - 1].legAlight?.time
                        } else if (legs[legs.size - 2] != null && legs[legs.size - 2].legAlight != null) {
                            legs[legs.size - 2].legAlight?.time
                        } else {
                            legs[legs.size - 1].legAlight?.time
                        }
                    } else {
                        legs[legs.size - 1].legAlight?.time
                    }
                } else {
                    null
                }
            }
        } catch (e: IndexOutOfBoundsException){
            null
        }

    val tripStart: Date?
        get() = try {
            legsWrapper.legs?.let { legs ->
                if (legs.size > 0 && legs[0].legBoard != null) {
                    // A leading walk is skipped when a second leg has a board time, e.g. Walk, Bus
                    // starts at the bus's board time.
                    if (legs[0].transportMode?.isWalk() == true) {
                        if (legs.size <= 1) {
                            legs[0].legBoard?.time
                        } else if (legs[1] != null && legs[1].legBoard != null) {
                            legs[1].legBoard?.time
                        } else {
                            legs[0].legBoard?.time
                        }
                    } else {
                        legs[0].legBoard?.time
                    }
                } else {
                    null
                }
            }
        } catch (e: IndexOutOfBoundsException){
            null
        }

    fun hasWheelchairAccess(): Boolean {
        for (leg in legsWrapper.legs) {
            if (leg.transportMode?.isVehicle() == true) {
                // Legs without facility data are skipped, so an itinerary with no facility data
                // reports true; any vehicle leg whose list lacks wheelchair access gives false.
                leg.trip?.service?.facilitiesWrapper?.facilities?.let { facilities ->
                    if (!facilities.contains(Facility.WHEELCHAIR_ACCESS)) {
                        return false
                    }
                }
            }
        }
        return true
    }
}
