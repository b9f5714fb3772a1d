/*
 * Base for the views that draw one journey leg; each subclass fills itself in setTripLeg and uses
 * the shared helpers for station labels, duration, step count and transport icon. The nested
 * listener interface is what a containing list implements to receive leg actions, long presses,
 * facility requests and selections.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg
import com.brivivel.stagecoachbus.views.core.model.journey.TransportMode
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Base view for each leg of the journey.
 */
abstract class TripLegView(context: Context) : ConstraintLayout(context) {

    /**
     * The listener may be null, in which case a subclass has nowhere to send its events.
     */
    abstract fun setTripLeg(journeyLeg: JourneyLeg, tripLegListListener: TripLegListListener?)

    protected fun departStationText(journeyLeg: JourneyLeg) =
        resources.getString(
            R.string.leg_depart_at,
            withCurrentLocationLabel(journeyLeg.departStation, journeyLeg.isFromCurrentLocation)
        )

    protected fun arrivesStationText(journeyLeg: JourneyLeg) =
        resources.getString(
            R.string.leg_arrive_at,
            withCurrentLocationLabel(journeyLeg.arrivesStation, journeyLeg.toIsCurrentLocation)
        )

    /**
     * Wraps the station name in the current-location format only when the flag is set.
     */
    private fun withCurrentLocationLabel(stationName: String, currentLocation: Boolean): String {
        return if (currentLocation) {
            resources.getString(R.string.current_location_name_format, stationName)
        } else {
            stationName
        }
    }

    /**
     * Whole minutes, truncated from millis; 5 min 59 s gives 5, and anything up to one minute,
     * including zero or negative, shows the singular text with 1.
     */
    protected fun JourneyLeg.durationText() = arrivesTime.time.minus(departsTime.time)
        .let { millis -> TimeUnit.MILLISECONDS.toMinutes(millis) }
        .let { minutes ->
            if (minutes > 1L) {
                resources.getString(R.string.trip_leg_walk_time_minutes, minutes.toInt())
            } else {
                resources.getString(R.string.trip_leg_walk_time_minute, 1)
            }
        }

    /**
     * Uses UK formatting regardless of device locale, so 12345 steps shows as "12,345".
     */
    protected fun JourneyLeg.stepsCountText(): String =
        NumberFormat.getInstance(Locale.UK).format(stepsCount)

    @DrawableRes
    protected fun iconResFor(transportMode: TransportMode) = when (transportMode) {
        TransportMode.BUS, TransportMode.COACH -> R.drawable.rdp_bus
        TransportMode.TRAM -> R.drawable.ic_tram
        TransportMode.WALK -> R.drawable.ic_walk
    }

    interface TripLegListListener {
        fun onLegAction(journeyLeg: JourneyLeg)
        fun onLegLongPressed(journeyLeg: JourneyLeg)
        fun onFacilitiesRequested(journeyLeg: JourneyLeg, offset: Int, height: Int)
        fun onLegSelected(journeyLeg: JourneyLeg)
    }
}
