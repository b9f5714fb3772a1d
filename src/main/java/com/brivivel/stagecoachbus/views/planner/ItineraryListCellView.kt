/*
 * Binds one planner Itinerary into a list cell that shows its date, departure and arrival times,
 * duration, services bar, disruption label and buy-tickets button. setData is the single entry
 * point. It formats the scheduled times and works out whether every stop on the vehicle legs is
 * cancelled. It then passes that flag to setExpectedDepartureTimes and setExpectedArrivalTimes and
 * finishes with setBuyTicketsButton. Each step first resets the strike-through, colours and
 * visibility it may have changed before, so one setData call never inherits another's state. All
 * taps are reported to the delegate passed to setData; the date panel is shown or hidden only by
 * the caller.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.CellItineraryListBinding
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.invisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg
import com.brivivel.stagecoachbus.views.core.model.journey.toJourneyLeg
import com.brivivel.stagecoachbus.views.planner.slidingpanel.TimeDelta
import com.brivivel.stagecoachbus.views.planner.slidingpanel.computeTimeDelta

class ItineraryListCellView(context: Context) : ConstraintLayout(context) {

    /**
     * Callbacks for the cell's taps. The card and the disruption label both report
     * onItineraryClick. The buy button reports either onBuyTicketsClick, always with null
     * deep-link params here, or onAlternativeTicketsClick.
     */
    interface ItineraryInfoViewDelegate {
        fun onItineraryClick(itinerary: Itinerary)
        fun onBuyTicketsClick(itinerary: Itinerary, ticketForYourJourneyParams: TicketForYourJourneyDeepLinkParams?)
        fun onAlternativeTicketsClick()
    }

    /**
     * Inflates the layout into this view, so the binding's children are the cell's own content.
     */
    private val binding = CellItineraryListBinding
        .inflate(LayoutInflater.from(context), this);

    /**
     * The cell itself is neither focusable nor read by accessibility services; its child views
     * carry the content descriptions set in setData.
     */
    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        isFocusable = false
    }

    // True when every stop of every non-walking leg is cancelled; false with no such leg or as soon
    // as stop data is missing.
    private fun hasNoCancelledStops(itin: Itinerary) =
        itin.legs
            .filter { leg ->
                leg.transportMode != ItineraryLeg.TransportMode.Walk
            }.let { filteredLegs ->
                filteredLegs.isNotEmpty() && filteredLegs.all { leg ->
                    leg.trip?.tripStopsWrapper?.place?.all { it.isCancelled } ?: return false
                }
            }

    /**
     * Branches are checked in order: the isSV flag wins over prices, then mobile tickets, then the
     * fallback. For example, ticketLowestPrice 2.5 with ticketMobileLowestPrice 0 gives the
     * view_other_tickets text and onAlternativeTicketsClick.
     */
    private fun setBuyTicketsButton(itin: Itinerary, isSV: Boolean, delegate: ItineraryInfoViewDelegate) =
        with(binding.buyTicketsButton) {
            // Both prices must be above zero; a zero in either field drops to the fallback branch.
            val hasMobileTickets =
                itin.ticketLowestPrice > 0f &&
                itin.ticketMobileLowestPrice > 0f
            val both = itin.tripDescription
            // Walking only when tripDescription has exactly one entry and that entry's mode is
            // walk; a null mode does not count. Text and listener are still set when the button is
            // hidden.
            val isWalkingJourney = both.size == 1 && both.first().transportMode?.isWalk() == true

            visibility = if (isWalkingJourney) GONE else VISIBLE
            if (isSV) {
                setText(R.string.buy_sv_ticket_button)
                setOnClickListener { delegate.onBuyTicketsClick(itin, null) }
            } else if (hasMobileTickets) {
                text = context.getString(
                    R.string.mTickets_from_value,
                    itin.ticketMobileLowestPrice
                )
                setOnClickListener { delegate.onBuyTicketsClick(itin, null) }
            } else {
                setText(R.string.view_other_tickets)
                setOnClickListener { delegate.onAlternativeTicketsClick() }
            }
        }

    private fun setExpectedArrivalTimes(
        itin: Itinerary,
        cancelled: Boolean
    ) {
        // Null when no leg has a vehicle mode, as in a walking-only itinerary. A leg with a null
        // transportMode never counts as a vehicle.
        val lastLeg = itin.legs.lastOrNull {
            it.transportMode?.isVehicle() ?: false
        }?.let {
            it.toJourneyLeg(null, false, false)
        }
        // Clears any strike-through left from an earlier bind before deciding whether to strike
        // again.
        binding.arrivalTime.paintFlags =
            binding.arrivalTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // For a cancelled itinerary, the expected text is cleared and the scheduled arrival is
        // struck through, without looking at delays.
        if (cancelled) {
            binding.arrivalExpectedTime.text = null
            binding.arrivalExpectedTime.contentDescription = null
            binding.arrivalTime.let { arrivalsTextView ->
                arrivalsTextView.paintFlags =
                    binding.arrivalTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                arrivalsTextView
            }
        } else {
            (lastLeg?.let { leg ->
                leg to leg.arrivesTime.computeTimeDelta(leg.arrivesExpectedTime)
            })?.let { (lastLeg: JourneyLeg, delta: TimeDelta) ->
                when(delta) {
                    // On time: a fixed on-time string in green, reused as the content description.
                    TimeDelta.ON_TIME -> binding.arrivalExpectedTime.let { arrivalActualTextView ->
                        arrivalActualTextView.text = context.getString(R.string.expected_time_on_time)
                        arrivalActualTextView.contentDescription = arrivalActualTextView.text
                        val clr = getColor(context, R.color.green)
                        arrivalActualTextView.setTextColor(clr)
                    }
                    // Early and late are shown the same way: the scheduled time is struck through
                    // and the expected time appears in red. orEmpty turns a null formatted time
                    // into an empty string inside the template.
                    TimeDelta.LATE,
                    TimeDelta.EARLY -> {
                        val etd = lastLeg.arrivesExpectedTime
                        DateUtils.formatTimeLondon(etd).orEmpty().let { etdText ->
                            binding.arrivalTime.let { arrivalsTextView ->
                                arrivalsTextView.paintFlags =
                                    binding.arrivalTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                                binding.arrivalExpectedTime.let { arrivalActualTextView ->
                                    arrivalActualTextView.text = context.getString(
                                        R.string.expected_time_early_or_late,
                                        etdText
                                    )
                                    arrivalActualTextView.contentDescription =
                                        context.getString(R.string.expected_time_early_or_late_description, etdText)
                                    val clr = getColor(context, R.color.red_39_pc)
                                    arrivalActualTextView.setTextColor(clr)
                                }
                            }
                        }
                    }
                    else -> binding.arrivalExpectedTime.text = null
                }
            }
        }
    }

    private fun setExpectedDepartureTimes(
        itin: Itinerary,
        cancelled: Boolean
    ) {
        // Null when no leg has a vehicle mode, as in a walking-only itinerary; the delta is then
        // null too and the expected text is cleared.
        val firstLeg = itin.legs.firstOrNull {
            it.transportMode?.isVehicle() ?: false
        }?.let {
            it.toJourneyLeg(null, false, false)
        }
        // Null when firstLeg is null; that null reaches the last else branch and clears the
        // expected text.
        val delta = firstLeg?.let { it.departsTime.computeTimeDelta(it.departsExpectedTime) }

        // Resets the departure styling to plain grey bold text, a 17sp expected label and an
        // enabled button, so earlier cancelled or delayed styling is undone.
        binding.departureTime.paintFlags =
            binding.departureTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.departureTime.let { departsTextView ->
            departsTextView.setTextColor(getColor(context, R.color.grey_85_pc))
            departsTextView.setPrimaryTypeface(Typeface.BOLD)
        }
        binding.departureExpectedTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
        // Only the enabled state is set here; setBuyTicketsButton later sets visibility, text and
        // listener but never isEnabled.
        binding.buyTicketsButton.isEnabled = !cancelled

        // Cancelled takes priority over any delta. The scheduled time turns red and struck
        // through, and the expected label is made invisible rather than gone, so its space is kept
        // while the cancelled label shows.
        if (cancelled) {
            binding.departureTime.let { departsTextView ->
                departsTextView.paintFlags =
                    binding.departureTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                departsTextView.setPrimaryTypeface(Typeface.BOLD)
                departsTextView.setTextColor(getColor(context, R.color.red))
            }
            binding.departureExpectedTime.let(View::invisible)
            binding.departureExpectedTimeCancelled.let(View::visible)
        } else if (delta == TimeDelta.ON_TIME) {
            binding.departureExpectedTime.let { departsActualTextView ->
                departsActualTextView.visible()
                binding.departureExpectedTimeCancelled.let(View::invisible)

                departsActualTextView.text = context.getString(R.string.expected_time_on_time)
                departsActualTextView.contentDescription = departsActualTextView.text
                val clr = getColor(context, R.color.green)
                departsActualTextView.setTextColor(clr)
            }
        } else {
            val etd = firstLeg?.departsExpectedTime

            // Covers a null delta (no vehicle leg) and any TimeDelta other than EARLY or LATE: the
            // expected label stays visible but empty.
            if (delta != TimeDelta.EARLY && delta != TimeDelta.LATE) {
                binding.departureExpectedTime.let { departsActualTextView ->
                    departsActualTextView.visible()
                    binding.departureExpectedTimeCancelled.let(View::invisible)
                    binding.departureExpectedTime.text = null
                }
            } else (DateUtils.formatTimeLondon(etd).orEmpty()).let { etdText ->
                binding.departureExpectedTime.let { departsActualTextView ->
                    departsActualTextView.visible()
                    binding.departureExpectedTimeCancelled.let(View::invisible)
                    // A real early or late time strikes the scheduled departure, shows the
                    // expected time in red and uses a departure-specific content description.
                    binding.departureTime.let { departsTextView ->
                        departsTextView.paintFlags =
                            binding.departureTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    departsActualTextView.text = context.getString(
                        R.string.expected_time_early_or_late,
                        etdText
                    )
                    departsActualTextView.contentDescription =
                            context.getString(
                                R.string.journey_departure_time_with_status_description,
                                etdText)
                    val clr = getColor(context, R.color.red_39_pc)
                    departsActualTextView.setTextColor(clr)
                }
            }
        }
    }

    /**
     * Neither panel method is called by setData, so the date panel keeps whatever visibility the
     * caller last gave it.
     */
    fun hideDatePanel() {
        binding.datePanel.visibility = GONE
    }

    fun showDatePanel() {
        binding.datePanel.visibility = VISIBLE
    }

    fun setData(
        itinerary: Itinerary,
        delegate: ItineraryInfoViewDelegate,
        isSV: Boolean
    ) {
        // Scheduled start and end are formatted with the same London-time helper used for the
        // expected times.
        val departures =
            DateUtils.formatTimeLondon(itinerary.tripStart)
        val arrivals =
            DateUtils.formatTimeLondon(itinerary.tripEnd)
        // The unit-word duration is used only in the spoken description; the visible text comes
        // from the compact format below.
        val duration =
            DateUtils.formatDurationWithUnits(itinerary.totalTripTime,
                    context.getString(R.string.hour),
                    context.getString(R.string.minute))

        binding.dateLabel.text =
            context.getString(R.string.date_description, itinerary.dateInMonthYearFormat)
        binding.departureTime.let { tv ->
            tv.text = departures
            tv.contentDescription = context.getString(R.string.journey_departure_time_description, departures)
        }
        binding.arrivalTime.let { tv ->
            tv.text = arrivals
            tv.contentDescription = context.getString(R.string.journey_arrival_time_description, arrivals)
        }
        binding.journeyDuration.let { tv ->
            tv.text = DateUtils.formatDurationCompact(itinerary.totalTripTime)
            // A new typeface is loaded from the asset file on every setData call.
            tv.typeface = Typeface.createFromAsset(resources.assets, "fonts/Lato-Semibold.ttf");
            tv.contentDescription = context.getString(R.string.journey_duration_description, duration)
        }
        binding.journeyServicesBar.setData(
          itinerary.tripDescription)

        // An itinerary with no non-walking legs, or missing stop data on any vehicle leg, gives
        // false.
        val    allStopsCancelled =
            hasNoCancelledStops(itinerary)

        // The disruption label shows when any leg is altered, when the disruption list is
        // non-empty, or when every stop is cancelled. A null disruption list counts as none.
        if ((itinerary.containsAlteredLegs() ||
            itinerary.getDisruptions()?.isNotEmpty() ?: false) ||
            allStopsCancelled) {
            binding.possibleDisruptionLabel.visible()
        } else {
            binding.possibleDisruptionLabel.gone()
        }

        // Listeners are replaced on each bind, so taps report the most recently bound itinerary
        // and delegate.
        binding.itineraryCard.setOnClickListener {
            delegate.onItineraryClick(itinerary)
        }
        binding.possibleDisruptionLabel.setOnClickListener {
            delegate.onItineraryClick(itinerary)
        }

        // All three helpers take the same cancellation flag computed above, so times and button
        // agree on whether the journey runs.
        setExpectedDepartureTimes(itinerary, allStopsCancelled)
        setExpectedArrivalTimes(itinerary, allStopsCancelled)
        setBuyTicketsButton(itinerary, isSV, delegate)
    }
}
