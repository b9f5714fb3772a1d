/*
 * Renders one vehicle leg of a journey plan: departure and arrival times and stations, service
 * number and transport icon, transfer time, up to two facility icons, and a collapsible list of
 * in-between stops. setTripLeg is the single entry point; it fills each section through private
 * helpers that share the inflated binding, then picks the cancelled, altered or normal state for
 * the departure time before filling the arrival section last. Click handlers on stations, the
 * service block and the facilities area forward the leg to the TripLegListListener passed in. The
 * stops label and its accessibility description are rewritten each time toggleStops expands or
 * collapses the container.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewItineraryLegVehicleBinding
import com.brivivel.stagecoachbus.model.itinerary.Facility
import com.brivivel.stagecoachbus.utils.ViewUtils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.invisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg

class VehicleLegView(
    context: Context
) : TripLegView(context) {

    /**
     * Inflated with this view as parent, so the leg layout's views live directly inside this
     * TripLegView.
     */
    private val binding = ViewItineraryLegVehicleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the listener from the most recent setTripLeg call; the click handlers below capture
     * the listener argument directly instead of reading this field.
     */
    private var tripLegListener: TripLegListListener? = null

    override fun setTripLeg(
        journeyLeg: JourneyLeg,
        listener: TripLegListListener?
    ) {
        val binding = binding

        tripLegListener = listener

        // Departure text is set first so the strike-through applied below lands on the final time
        // text.
        setDepartureViews(binding, journeyLeg, listener)
        setTowardsViews(binding, journeyLeg, listener)
        setTransferViews(binding, journeyLeg)
        setServiceViews(binding, journeyLeg)
        setStopsViews(binding, journeyLeg)
        setFacilityViews(binding, journeyLeg, listener)

        when {
            journeyLeg.isCancelled -> {
                binding.departTimeCancelled.visible()  // cancelled label
                binding.tvTimeDepartsExpected.invisible()  // expected hours
                binding.departDisruptionsAlertIcon.gone()  // disruption icon
                // ORs the strike-through flag into the existing paint flags, so other text styling
                // on the time view is kept.
                binding.tvTimeDeparts.paintFlags = binding.tvTimeDeparts.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // An altered leg whose first in-between stop is cancelled shows the disruption icon in
            // place of the cancelled label.
            journeyLeg.isAltered && journeyLeg.inBetweenStops.first().isCancelled -> {
                binding.departTimeCancelled.gone()  // cancelled label
                binding.departDisruptionsAlertIcon.visible()  // disruption icon
                binding.tvTimeDeparts.paintFlags = binding.tvTimeDeparts.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else -> {
                binding.departTimeCancelled.invisible()   // cancelled label
                binding.tvTimeDepartsExpected.visible() // expected hours
                binding.departDisruptionsAlertIcon.gone()    // disruption icon
                updateExpectedTime(
                    binding.tvTimeDeparts,
                    binding.tvTimeDepartsExpected,
                    journeyLeg.departsTime,
                    journeyLeg.departsExpectedTime
                )
            }
        }

        // Arrival views use their own cancelled/altered/normal choice, based on the last
        // in-between stop rather than the first.
        setArrivesViews(binding, journeyLeg, listener)
    }

    private fun setFacilityViews(
        binding: ViewItineraryLegVehicleBinding,
        leg: JourneyLeg,
        listener: TripLegListListener?
    ) {
        // With no facilities the whole block is hidden and no click handlers are attached.
        if (leg.facilities.isEmpty()) {
            binding.facilitiesLayout.visibility = View.INVISIBLE
            return
        }
        // Only the first two facilities get icons; with exactly one facility only iconFacility1 is
        // filled, and getOrNull skips the missing second entry.
        leg.facilities.getOrNull(0)?.let {
            setFacilityIcon(binding.iconFacility1, it)
        }
        leg.facilities.getOrNull(1)?.let {
            setFacilityIcon(binding.iconFacility2, it)
        }
        binding.seeFacilities.setOnClickListener { showLegPopup(listener, leg) }
        binding.facilitiesClickArea.setOnClickListener { showLegPopup(listener, leg) }
    }

    private fun showLegPopup(
        listener: TripLegListListener?,
        leg: JourneyLeg
    ) {
        // Worked example: if this view's bottom is 800 and the stops container is 200 tall, the
        // popup y is 600; with left 0 and facilitiesLayout.left 40, x is 40.
        binding.run {
            // Popup positioned above the stops list, aligned with the left of the facilities layout
            listener?.onFacilitiesRequested(
                leg,
                bottom - stopsContainer.height,
                left + facilitiesLayout.left
            )
        }
    }

    private fun setStopsViews(binding: ViewItineraryLegVehicleBinding, leg: JourneyLeg) {
        // Copies the leg's stops into a read-only list; the click handler below captures its size
        // for later toggles.
        val betweenStopsList = mutableListOf<JourneyLeg.InBetweenStop>().apply {
            addAll(leg.inBetweenStops)
        }.toList()

        if (betweenStopsList.isNotEmpty()) {
            binding.showHideStops.visible()

            binding.showHideStops.let {
                // The plural resource receives the count twice: once to pick the plural form and
                // once as the format argument, so three stops select the "other" form with 3
                // inserted.
                it.text = it.resources.getQuantityString(
                    R.plurals.journeyStops,
                    betweenStopsList.size,
                    betweenStopsList.size
                )
                    .createUnderlinedText()

                // The spoken description adds the hide action after a " . " separator so screen
                // readers pause between count and action.
                it.contentDescription =
                    it.resources.getQuantityString(
                        R.plurals.journeyStops,
                        betweenStopsList.size,
                        betweenStopsList.size
                    ) + " . " +
                            it.resources.getString(R.string.content_description_journey_leg_action_hide)
            }

            binding.showHideStops.setOnClickListener {
                toggleStops(betweenStopsList.size)
                // After toggling, focus and an announcement are sent so accessibility services
                // read the rewritten label and description.
                binding.showHideStops.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                binding.showHideStops.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }

            betweenStopsList.forEachIndexed { index, it ->
                binding.stopsContainer.addView(
                    TripStopView(context).apply {
                        // index + 1 makes the stop number 1-based, so the first in-between stop is
                        // numbered 1.
                        setData(it, index + 1, leg.isAltered)
                    }
                )
            }

            // The stops alert icon is shown only for altered legs; hideStopsDisruptionIcon can
            // hide it afterwards.
            binding.stopsDisruptionsAlertIcon.visibility = if (leg.isAltered) View.VISIBLE else View.GONE
        } else {
            binding.showHideStops.gone()
        }
    }

    private fun setServiceViews(binding: ViewItineraryLegVehicleBinding, leg: JourneyLeg) {
        binding.tvServiceNumber.text = leg.serviceNumber

        leg.transportMode?.let {
            binding.transportModeIcon.setImageResource(iconResFor(it))
        }
        // The service block is read as one phrase: transport mode name, service number, then the
        // same towards text shown in tvTowards.
        binding.serviceContainer.contentDescription =
            "${leg.transportMode?.name} ${leg.serviceNumber} ${context.getString(
                R.string.journey_towards_station,
                leg.towardsStationName
            )}"
    }

    private fun setTransferViews(binding: ViewItineraryLegVehicleBinding, leg: JourneyLeg) {
        binding.tvTransferTime.text = leg.durationText()
        binding.tvTransferTime.contentDescription = "Transfer time ${leg.durationText()}"
    }

    private fun onArriveClicked(
        listener: TripLegListListener?,
        journeyLeg: JourneyLeg,
        view: View
    ) {
        listener?.onLegSelected(journeyLeg)
    }

    private fun setArrivesViews(
        binding: ViewItineraryLegVehicleBinding,
        leg: JourneyLeg,
        listener: TripLegListListener?
    ) {
        // formatTimeLondon can return null; the empty fallback keeps the text and the description
        // from holding null.
        val arrivesTime = DateUtils.formatTimeLondon(leg.arrivesTime) ?: ""

        binding.tvTimeArrives.text = arrivesTime
        binding.tvTimeArrives.contentDescription = "Arrives time $arrivesTime"

        when {
            leg.isCancelled -> {
                binding.arriveTimeCancelled.visible() // cancelled label
                binding.tvTimeArrivesExpected.invisible() // expected hours
                binding.arriveDisruptionsAlertIcon.gone() // disruption icon
                binding.tvTimeArrives.paintFlags = binding.tvTimeArrives.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Every leg that is not cancelled reaches either this check or the else branch. This
            // check calls last(), so an altered leg needs at least one in-between stop.
            leg.isAltered && leg.inBetweenStops.last().isCancelled -> {
                binding.arriveTimeCancelled.gone() // cancelled label
                binding.tvTimeArrivesExpected.invisible()  // expected hours
                binding.arriveDisruptionsAlertIcon.visible()    // disruption icon
                binding.tvTimeArrives.paintFlags = binding.tvTimeArrives.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else -> {
                binding.arriveTimeCancelled.invisible()   // cancelled label
                binding.tvTimeArrivesExpected.visible() // expected hours
                binding.arriveDisruptionsAlertIcon.gone()    // disruption icon
                updateExpectedTime(
                    binding.tvTimeArrives,
                    binding.tvTimeArrivesExpected,
                    leg.arrivesTime,
                    leg.inBetweenStops.lastOrNull()?.estimatedDepartureTime ?: leg.arrivesTime // expected arrival taken from the last in-between stop, else the scheduled time
                )
            }
        }

        binding.tvArriveStation.text = arrivesStationText(leg)
        binding.tvArriveStation.contentDescription = arrivesStationText(leg)
        // Clicking the arrival station forwards the leg to onLegSelected through onArriveClicked.
        binding.tvArriveStation.setOnClickListener { onArriveClicked(listener, leg, it) }
    }

    private fun setDepartureViews(
        binding: ViewItineraryLegVehicleBinding,
        leg: JourneyLeg,
        listener: TripLegListListener?
    ) {
        val departsTime = DateUtils.formatTimeLondon(leg.departsTime) ?: ""

        binding.tvDepartStation.text = departStationText(leg)
        binding.tvTimeDeparts.text = departsTime
        binding.tvTimeDeparts.contentDescription = "Departure time $departsTime"
        // A plain click on the departure station calls onLegLongPressed.
        binding.tvDepartStation.setOnClickListener {
            listener?.onLegLongPressed(leg)
        }
    }

    private fun setFacilityIcon(view: ImageView, facility: Facility) {
        // Loads the drawable through the view's own context so it resolves against that view's
        // theme.
        view.setImageDrawable(ContextCompat.getDrawable(view.context, facility.iconResId))
        view.contentDescription = view.resources.getString(facility.descResId)
        view.visibility = View.VISIBLE
    }

    private fun toggleStops(size: Int) {
        binding.run {
            // The current visibility decides the direction: a visible container is collapsed, any
            // other state is expanded.
            val showStops = stopsContainer.visibility == View.VISIBLE

            // A visible (about to collapse) container gets the journeyStops label with the show
            // action; otherwise journeyStopsHidden with the hide action.
            val labelResource = if (showStops) {
                R.plurals.journeyStops
            } else {
                R.plurals.journeyStopsHidden
            }

            val contentDescriptionLabelResource = if (showStops) {
                R.string.content_description_journey_leg_action_show
            } else {
                R.string.content_description_journey_leg_action_hide
            }

            showHideStops.let {
                it.text = it.resources.getQuantityString(labelResource, size, size)
                    .createUnderlinedText()

                it.contentDescription =
                    it.resources.getQuantityString(
                        labelResource,
                        size,
                        size
                    ) + " . " +
                            it.resources.getString(contentDescriptionLabelResource)
            }



            if (showStops) {
                ViewUtils.collapse(stopsContainer)
            } else {
                ViewUtils.expand(stopsContainer)
            }

        }
    }

    private fun setTowardsViews(
        binding: ViewItineraryLegVehicleBinding,
        leg: JourneyLeg,
        listener: TripLegListListener?
    ) {
        binding.tvTowards.text = resources.getString(R.string.journey_towards_station, leg.towardsStationName)
        // Clicking anywhere in the service block sends the leg to onLegAction.
        binding.serviceContainer.setOnClickListener {
            listener?.onLegAction(leg)
        }
    }

    /**
     * The underline span covers the whole string, from 0 to its length, with no span flags.
     */
    private fun String.createUnderlinedText(): SpannableString {
        return SpannableString(this).apply {
            setSpan(
                UnderlineSpan(),
                0,
                length,
                0
            )
        }
    }

    /**
     * Setting a leg shows this icon again for altered legs, so this call only holds when made
     * after setTripLeg.
     */
    fun hideStopsDisruptionIcon() {
        binding.stopsDisruptionsAlertIcon.gone()
    }
}
