/*
 * Row for an intermediate stop on a leg, showing its name, London-formatted time, numbered index
 * and one of three states. setData picks the state: a cancelled stop on a disrupted leg gets the
 * disrupted style, any other cancelled stop the cancelled style, and every other stop shows its
 * expected-time difference through updateExpectedTime with all markers hidden.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.databinding.ViewTripLegInbetweenStopsBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.invisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg

class TripStopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once and attached to this layout at construction.
     */
    val binding = ViewTripLegInbetweenStopsBinding.inflate(LayoutInflater.from(context), this, true)

    private fun applyDisruptedStyle() {
        with(binding) {
            // Both disrupted and cancelled styles strike through the scheduled time; they differ
            // only in which marker views show.
            time.paintFlags = binding.time.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            cancelledView.invisible()
            disruptionsAlertIcon.visible()
            busWillNotStopLabel.visible()
        }
    }

    private fun applyCancelledStyle() {
        with(binding) {
            time.paintFlags = binding.time.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            cancelledView.visible()
            disruptionsAlertIcon.gone()
            busWillNotStopLabel.gone()
        }
    }

    fun setData(tripStop: JourneyLeg.InBetweenStop, stopNumber: Int, disrupted: Boolean) {
        with(binding) {
            name.text = tripStop.name
            time.text = DateUtils.formatTimeLondon(tripStop.time).orEmpty()
            // Stop number 3 shows as "3.".
            index.text = stopNumber.toString().plus(".")
            when {
                // The disrupted check must come first; a disrupted stop that is not cancelled
                // still falls to the normal branch.
                disrupted && tripStop.isCancelled -> applyDisruptedStyle()
                tripStop.isCancelled -> applyCancelledStyle()
                else -> {
                    updateExpectedTime(time, expectedTime, tripStop.time, tripStop.estimatedDepartureTime)

                    cancelledView.invisible()
                    disruptionsAlertIcon.gone()
                    busWillNotStopLabel.gone()
                }
            }
        }
    }
}
