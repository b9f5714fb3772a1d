/*
 * Vertical list that builds one child view per journey leg and relays each child's callbacks to a
 * single outer listener. setData adds a report-issue card, then, for each leg, an optional
 * bus-change banner followed by the leg's own view, in leg order. Child views call back into this
 * class, which forwards to the listener set through setListener; until one is set, those callbacks
 * are dropped.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.itinerary.Facility
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg
import com.brivivel.stagecoachbus.views.core.model.journey.TransportMode

class TripLegListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TripLegView.TripLegListListener {

    /**
     * Null until setListener is called; every forwarded callback is skipped while it is null.
     */
    private var listener: TripLegListListener? = null

    init {
        orientation = VERTICAL
    }

    override fun onLegAction(journeyLeg: JourneyLeg) {
        listener?.onLegAction(journeyLeg)
    }

    override fun onLegLongPressed(journeyLeg: JourneyLeg) {
        listener?.onLegLongPressed(journeyLeg)
    }

    override fun onFacilitiesRequested(journeyLeg: JourneyLeg, offset: Int, height: Int) {
        // Adds this view's top to the offset from the leg view, so the listener gets a position in
        // this list's parent's coordinates.
        listener?.showFacilities(journeyLeg.facilities, top + offset, height)
    }

    fun setData(journeyLegs: List<JourneyLeg>) {
        // The card is inflated unattached and then added; setData never removes children, so a
        // second call appends another full set.
        addView(LayoutInflater.from(context).inflate(R.layout.view_trip_details_report_issue_card, this, false))

        journeyLegs.forEach { journeyLeg ->
            val tripLegView = when (journeyLeg.transportMode) {
                TransportMode.BUS, TransportMode.COACH -> {
                    // The banner is added before the leg view, so it appears directly above that
                    // leg.
                    if (journeyLeg.isRemainInVehicleRequired) {
                        BusChangeLegView(context).apply {
                            setServiceNumber(journeyLeg.serviceNumber)
                            this@TripLegListView.addView(this)
                        }
                    }
                    VehicleLegView(context)
                }
                TransportMode.WALK -> WalkLegView(context)
                else -> VehicleLegView(context)
            }

            with(tripLegView) {
                setTripLeg(journeyLeg, this@TripLegListView)
                // The stops disruption icon is hidden only for a single-leg journey that is
                // altered and has no cancellations.
                if (tripLegView is VehicleLegView && journeyLegs.size == 1 && journeyLegs.last().isAltered && !journeyLegs.last().isContainsCancelled) {
                    tripLegView.hideStopsDisruptionIcon()
                }
                this@TripLegListView.addView(this)
            }
        }
    }

    fun setListener(listener: TripLegListListener) {
        this.listener = listener
    }

    override fun onLegSelected(journeyLeg: JourneyLeg) {
        listener?.onLegSelected(journeyLeg)
    }

    interface TripLegListListener {
        fun onLegAction(journeyLeg: JourneyLeg)
        fun onLegLongPressed(journeyLeg: JourneyLeg)
        fun showFacilities(facilities: List<Facility>?, top: Int, height: Int)
        fun onLegSelected(journeyLeg: JourneyLeg)
    }
}
