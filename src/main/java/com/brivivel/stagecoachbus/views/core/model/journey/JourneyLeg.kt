/*
 * Holds one leg of a planned journey as an immutable value: scheduled and expected times, end
 * stations, service and stop labels, the stops passed in between, geocodes and walking figures.
 * Equality, hashing and text form are written out by hand over every constructor property. Two
 * legs therefore match only when all of these match, with the in-between stop lists compared
 * element by element through InBetweenStop's own equality. isContainsCancelled is worked out from
 * those stops on each read and takes no part in equality.
 */
package com.brivivel.stagecoachbus.views.core.model.journey

import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.itinerary.Facility
import java.util.Date

/**
 * Several defaulted flags sit between required parameters, so a positional call must still pass
 * them up to the last argument it supplies; named arguments can leave them out.
 */
class JourneyLeg(
    val departsTime: Date,
    val departStation: String,
    val arrivesTime: Date,
    val arrivesStation: String,
    val towardsStationName: String,
    val isFromCurrentLocation: Boolean,
    val toIsCurrentLocation: Boolean,
    val transportMode: TransportMode?,
    val boardStopLabel: String?,
    val alightStopLabel: String?,
    val serviceNumber: String,
    val facilities: List<Facility>,
    val inBetweenStops: List<InBetweenStop>,
    val departGeoCode: GeoCode?,
    val arrivesGeoCode: GeoCode?,
    val isCancelled: Boolean = false,
    val departsExpectedTime: Date?,
    val arrivesExpectedTime: Date?,
    val isRemainInVehicleRequired: Boolean = false,
    val legPathTotalDistance: Int,
    val stepsCount: Int,
    val walkingTimeInMin: Long,
    val isAltered: Boolean = false
) {

    /**
     * Value type for one intermediate stop; its hand-written equals and hashCode let the leg's
     * list comparison work by content rather than by object identity.
     */
    class InBetweenStop(
        val name: String,
        val time: Date,
        val estimatedDepartureTime: Date?,
        val isCancelled: Boolean
    ) {
        /**
         * Dates compare by exact millisecond instant through Date.equals; a null
         * estimatedDepartureTime matches only another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as InBetweenStop

            if (name != other.name) return false
            if (time != other.time) return false
            if (estimatedDepartureTime != other.estimatedDepartureTime) return false
            if (isCancelled != other.isCancelled) return false

            return true
        }

        /**
         * Folds the fields with multiplier 31 in the same order equals checks them, and a null
         * estimate adds 0; any field added to equals must be added here too.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + time.hashCode()
            result = 31 * result + (estimatedDepartureTime?.hashCode() ?: 0)
            result = 31 * result + isCancelled.hashCode()
            return result
        }

        override fun toString(): String {
            return "InBetweenStop(" +
                    "name=$name, " +
                    "time=$time, " +
                    "estimatedDepartureTime=$estimatedDepartureTime, " +
                    "isCancelled=$isCancelled" +
                    ")"
        }
    }

    /**
     * True as soon as any intermediate stop is cancelled, so stops [false, true] give true at the
     * second element, and an empty list gives false; the leg's own isCancelled is not consulted.
     */
    val isContainsCancelled: Boolean
        get() {
            inBetweenStops.forEach {
                // forEach is inline, so this return leaves the getter itself, not just the lambda,
                // and skips the remaining stops.
                if (it.isCancelled) return true
            }
            return false
        }

    /**
     * Checks all constructor properties one by one, stopping at the first mismatch; the derived
     * isContainsCancelled is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyLeg

        if (departsTime != other.departsTime) return false
        if (departStation != other.departStation) return false
        if (arrivesTime != other.arrivesTime) return false
        if (arrivesStation != other.arrivesStation) return false
        if (towardsStationName != other.towardsStationName) return false
        if (isFromCurrentLocation != other.isFromCurrentLocation) return false
        if (toIsCurrentLocation != other.toIsCurrentLocation) return false
        if (transportMode != other.transportMode) return false
        if (boardStopLabel != other.boardStopLabel) return false
        if (alightStopLabel != other.alightStopLabel) return false
        if (serviceNumber != other.serviceNumber) return false
        // List equality needs the same size and order with pairwise equal elements, so the same
        // facilities in a different order count as different legs.
        if (facilities != other.facilities) return false
        if (inBetweenStops != other.inBetweenStops) return false
        if (departGeoCode != other.departGeoCode) return false
        if (arrivesGeoCode != other.arrivesGeoCode) return false
        if (isCancelled != other.isCancelled) return false
        if (departsExpectedTime != other.departsExpectedTime) return false
        if (arrivesExpectedTime != other.arrivesExpectedTime) return false
        if (isRemainInVehicleRequired != other.isRemainInVehicleRequired) return false
        if (legPathTotalDistance != other.legPathTotalDistance) return false
        if (stepsCount != other.stepsCount) return false
        if (walkingTimeInMin != other.walkingTimeInMin) return false
        if (isAltered != other.isAltered) return false
        return true
    }

    /**
     * Must stay in step with equals: every compared property is mixed in with multiplier 31,
     * nullable ones add 0 when null, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = departsTime.hashCode()
        result = 31 * result + departStation.hashCode()
        result = 31 * result + arrivesTime.hashCode()
        result = 31 * result + arrivesStation.hashCode()
        result = 31 * result + towardsStationName.hashCode()
        result = 31 * result + isFromCurrentLocation.hashCode()
        result = 31 * result + toIsCurrentLocation.hashCode()
        result = 31 * result + (transportMode?.hashCode() ?: 0)
        result = 31 * result + (boardStopLabel?.hashCode() ?: 0)
        result = 31 * result + (alightStopLabel?.hashCode() ?: 0)
        result = 31 * result + serviceNumber.hashCode()
        result = 31 * result + facilities.hashCode()
        result = 31 * result + inBetweenStops.hashCode()
        result = 31 * result + (departGeoCode?.hashCode() ?: 0)
        result = 31 * result + (arrivesGeoCode?.hashCode() ?: 0)
        result = 31 * result + isCancelled.hashCode()
        result = 31 * result + (departsExpectedTime?.hashCode() ?: 0)
        result = 31 * result + (arrivesExpectedTime?.hashCode() ?: 0)
        result = 31 * result + isRemainInVehicleRequired.hashCode()
        result = 31 * result + legPathTotalDistance.hashCode()
        result = 31 * result + stepsCount.hashCode()
        // Long.hashCode folds the high and low 32 bits, so large minute counts still affect the
        // hash.
        result = 31 * result + walkingTimeInMin.hashCode()
        result = 31 * result + isAltered.hashCode()
        return result
    }

    /**
     * Dates print in Date.toString form, which uses the default time zone, so the text can differ
     * between devices for equal legs.
     */
    override fun toString(): String {
        return "JourneyLeg(" +
                "departsTime=$departsTime, " +
                "departStation=$departStation, " +
                "arrivesTime=$arrivesTime, " +
                "arrivesStation=$arrivesStation, " +
                "towardsStationName=$towardsStationName, " +
                "isFromCurrentLocation=$isFromCurrentLocation, " +
                "toIsCurrentLocation=$toIsCurrentLocation, " +
                "transportMode=$transportMode, " +
                "boardStopLabel=$boardStopLabel, " +
                "alightStopLabel=$alightStopLabel, " +
                "serviceNumber=$serviceNumber, " +
                "facilities=$facilities, " +
                "inBetweenStops=$inBetweenStops, " +
                "departGeoCode=$departGeoCode, " +
                "arrivesGeoCode=$arrivesGeoCode, " +
                "isCancelled=$isCancelled, " +
                "departsExpectedTime=$departsExpectedTime, " +
                "arrivesExpectedTime=$arrivesExpectedTime, " +
                "isRemainInVehicleRequired=$isRemainInVehicleRequired, " +
                "legPathTotalDistance=$legPathTotalDistance, " +
                "stepsCount=$stepsCount, " +
                "walkingTimeInMin=$walkingTimeInMin, " +
                "isAltered=$isAltered" +
                ")"
    }
}
