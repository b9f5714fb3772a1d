/*
 * Models one leg of an itinerary, decoded by kotlinx.serialization from capitalised API field
 * names and also passable as java.io.Serializable. Each board and alight point parses its time
 * once, when it is constructed. The leg uses those times, its path distance and its transport mode
 * to work out walking minutes, step estimates and how it compares with the previous leg. The
 * situations list stays null until setFilteredDisruptions is given the journey's situations. The
 * nested TransportMode enum maps each mode to drawable and string resources.
 */
package com.brivivel.stagecoachbus.model.itinerary

import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import com.brivivel.core.utils.DateUtils
import com.brivivel.core.utils.parseIsoDate
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.common.GeoCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date
import java.util.concurrent.TimeUnit

@Serializable
data class ItineraryLeg(
        @SerialName("LegAlight")
        var legAlight: ItineraryLegEmbarkationPoint,
        @SerialName("LegBoard")
        var legBoard: ItineraryLegEmbarkationPoint,
        @SerialName("LegPath")
        var legPath: LegPath? = LegPath(),
        @SerialName("Mode")
        var mode: TransportMode?,
        @SerialName("Trip")
        var trip: Trip? = null,
        @SerialName("SameVehicleAsPreviousLeg")
        var isSameVehicleAsPreviousLeg: Boolean = false
) : java.io.Serializable {
    /**
     * Held outside the constructor, so equals, hashCode and toString below ignore it, just as they
     * ignore isAltered.
     */
    var situations: List<Situation>? = null
    var isAltered: Boolean = false

    /**
     * Builds a leg with empty board and alight points and Bus as its mode.
     */
    constructor() : this(
            ItineraryLegEmbarkationPoint(),
            ItineraryLegEmbarkationPoint(),
            LegPath(),
            TransportMode.Bus,
            null,
            false
    )

    // services
    val serviceNumber: String?
        get() = trip?.service?.serviceNumber

    /**
     * An explicit mode wins; the service's mode is used only when mode is null.
     */
    val transportMode: TransportMode?
        get() = mode ?: trip?.service?.mode

    /**
     * Takes the alight time minus the board time in milliseconds, with a floor of one minute, then
     * truncates to whole minutes. For example, 150000 ms gives 2, and a zero or negative gap gives
     * 1.
     */
    fun getWalkingTimeInMin() = maxOf(legAlight.time.time - legBoard.time.time, TimeUnit.MINUTES.toMillis(1)).let {
        TimeUnit.MILLISECONDS.toMinutes(it)
    }

    /**
     * The board side reads the trip service's situation ids, not the board stop's, while the
     * alight side reads the alight stop's.
     */
    private fun getItineraryLegStopSituationsIds(isLegBoard: Boolean): Array<String>? {
        return if (isLegBoard) {
            trip?.service?.situations?.situation
        } else {
            legAlight.stop?.situations?.situation
        }
    }

    /**
     * Divides the distance by 1000 to match the per-km constant, then rounds up. For example, 500
     * gives 699 steps, 1 gives 2, and a null path or distance gives 0.
     */
    fun getStepsCount() = Math.ceil((legPath?.totalDistance ?: 0).toDouble() / 1000 * NUMBER_OF_STEPS_PER_KM).toInt()

    /**
     * All four checks must hold, so a walking leg or a null previous leg never yields true.
     */
    fun isRemainInVehicleMessageRequired(previousLeg: ItineraryLeg?): Boolean {
        return previousLeg != null
                && transportMode != TransportMode.Walk
                && transportMode == previousLeg.transportMode
                && isSameVehicleAsPreviousLeg
    }

    fun isTransportChange(previousLeg: ItineraryLeg?): Boolean {
        // True when the mode changes, or when this leg has a service number that differs from the
        // previous one and the leg is not flagged as the same vehicle. For example, Bus 7 followed
        // by Bus 8 gives true, while a null service number with an unchanged mode gives false.
        return previousLeg != null && (transportMode != previousLeg.transportMode || (serviceNumber != null  && serviceNumber != previousLeg.serviceNumber && !isSameVehicleAsPreviousLeg))
    }

    fun setFilteredDisruptions(allTravelDisruptions: List<Situation>?) {
        val legsDisruptions = mutableListOf<Situation>()

        // Only the alight stop's ids are passed here, so service-level situations are not matched.
        val situationsIds = getItineraryLegStopSituationsIds(false)

        // A situation is added once for each id that matches it, so repeated ids add it more than
        // once. A null input leaves an empty list, not null.
        allTravelDisruptions?.forEach { situation ->
            if (situationsIds?.isNotEmpty() == true) {
                situationsIds.forEach { situationsId ->
                    if (situationsId == situation.situationId) {
                        legsDisruptions.add(situation)
                    }
                }
            }
        }

        situations = legsDisruptions
    }

    // serialized

    @Serializable
    class ItineraryLegStop(
            @SerialName("StopLabel")
            var stopLabel: String? = null,
            @SerialName("Situations")
            var situations: ItineraryLegStopSituations? = null
    ) : java.io.Serializable

    @Serializable
    class ItineraryLegStopSituations(
            @SerialName("Situation")
            var situation: Array<String> = arrayOf()
    ) : java.io.Serializable

    @Serializable
    class ItineraryLegEmbarkationPoint @JvmOverloads constructor(
            @SerialName("Name")
            var name: String = "",
            @SerialName("ScheduledArrivalTime")
            var scheduledArrivalTime: ScheduledTime? = null,
            @SerialName("ScheduledDepartureTime")
            var scheduledDepartureTime: ScheduledTime? = null,
            @SerialName("Stop")
            var stop: ItineraryLegStop? = null,
            @SerialName("estimatedDepartureTime")
            var estimatedDepartureTimeWrapper: String? = null,
            @SerialName("Geocode")
            var geocode: GeoCode? = null,
            @SerialName("FareStageNumber")
            var fareStageNumber: Int? = null
    ) : java.io.Serializable {
        /**
         * Prefers the arrival time over the departure time. When parsing yields null, the current
         * time is used instead. Because this is set in the initializer, later edits to the
         * scheduled times do not update it.
         */
        @Transient
        var time: Date = DateUtils.parseApiDate(
            scheduledArrivalTime?.value ?: scheduledDepartureTime?.value ?: ""
        ) ?: Date()

        /**
         * Parsed once from the serialized wrapper string and left out of serialization.
         */
        @Transient
        var estimatedDepartureTime: Date? = estimatedDepartureTimeWrapper?.let { it.parseIsoDate() }

        var isCancelled: Boolean = false
    }

    @Serializable
    enum class TransportMode : java.io.Serializable {
        @SerialName("walk")
        Walk,
        @SerialName("bus")
        Bus,
        @SerialName("tram")
        Tram,
        @SerialName("coach")
        Coach,
        ;

        @DrawableRes
        @Nullable
        fun getTransportModeIconResId(): Int? = when (this) {
            Walk -> R.drawable.ic_navigation_mode_walk
            Bus, Coach -> R.drawable.ic_navigation_mode_bus
            Tram -> R.drawable.ic_navigation_mode_tram
        }

        @DrawableRes
        fun getTransportModeBlackSearchIconResId() = when (this) {
            Bus, Coach -> R.drawable.ic_transport_bus
            Tram -> R.drawable.ic_transport_tram
            Walk -> 0
        }

        @DrawableRes
        @Nullable
        fun getTransportModeSearchIconResId(): Int? = when (this) {
            Bus, Coach -> R.drawable.ic_navigation_mode_bus
            Tram -> R.drawable.ic_navigation_mode_tram
            Walk -> null
        }

        @StringRes
        @Nullable
        fun getTransportModeDestinationTextResId(): Int? = when (this) {
            Bus, Coach -> R.string.transport_mode_destination_bus
            Tram -> R.string.transport_mode_destination_tram
            Walk -> null
        }

        @StringRes
        @Nullable
        fun getTransportModeTextForNumberResId(): Int? = when(this) {
            Bus -> R.string.bus_no
            Coach -> R.string.coach_no
            Tram -> R.string.tram_no
            else -> null
        }

        /** Returns true if trip is done on any vehicle: tram/bus/coach. */
        fun isVehicle(): Boolean {
            return this == Bus || this == Coach || this == Tram
        }

        /** Returns true if trip is done on foot. */
        fun isWalk(): Boolean = this == Walk
    }

    /**
     * Compares only the six constructor properties, so the situations and isAltered state does not
     * affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItineraryLeg) return false
        if (legAlight != other.legAlight) return false
        if (legBoard != other.legBoard) return false
        if (legPath != other.legPath) return false
        if (mode != other.mode) return false
        if (trip != other.trip) return false
        return isSameVehicleAsPreviousLeg == other.isSameVehicleAsPreviousLeg
    }

    /**
     * Hashes the same six properties as equals, multiplying by 31 at each step, so equal legs get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = legAlight.hashCode()
        result = 31 * result + legBoard.hashCode()
        result = 31 * result + (legPath?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (trip?.hashCode() ?: 0)
        result = 31 * result + isSameVehicleAsPreviousLeg.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItineraryLeg(legAlight=$legAlight, legBoard=$legBoard, legPath=$legPath, mode=$mode, trip=$trip, isSameVehicleAsPreviousLeg=$isSameVehicleAsPreviousLeg)"
    }

    companion object {
        /**
         * Used by getStepsCount to turn kilometres into steps.
         */
        const val NUMBER_OF_STEPS_PER_KM = 1398
    }
}
