/*
 * Renders one walking leg of a journey plan, showing walking time, the destination station and the
 * step count from the JourneyLeg. setTripLeg makes the root focusable, then fills each text view
 * through its own helper; the listener argument is not used, so this view has no click handling.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.content.Context
import android.view.LayoutInflater
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewItineraryLegWalkBinding
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg

class WalkLegView(
    context: Context
) : TripLegView(context) {

    val binding = ViewItineraryLegWalkBinding.inflate(LayoutInflater.from(context), this)

    override fun setTripLeg(
        journeyLeg: JourneyLeg,
        listener: TripLegListListener?
    ) {
        val binding = binding

        binding.root.let {
            // Making the root focusable lets accessibility services reach and read the leg as a
            // unit.
            it.isFocusable = true
        }

        setWalkingTimeViews(binding, journeyLeg)
        setLocationViews(binding, journeyLeg)
        setDistanceViews(binding, journeyLeg)
    }

    private fun setWalkingTimeViews(binding: ViewItineraryLegWalkBinding, leg: JourneyLeg) {
        binding.tvWalkingTime.text = leg.durationText()
        binding.tvWalkingTime.contentDescription = "Walking time ${leg.durationText()}"
    }

    private fun setLocationViews(binding: ViewItineraryLegWalkBinding, leg: JourneyLeg) {
        binding.location.visible()
        // The location line is made visible each time, then filled with the arrival station
        // through a formatted string resource.
        binding.location.text = resources.getString(R.string.journey_walk_to_arrives, leg.arrivesStation)
    }

    private fun setDistanceViews(binding: ViewItineraryLegWalkBinding, leg: JourneyLeg) {
        // The distance line shows the step count text from the leg, formatted into its string
        // resource.
        binding.tvDistance.text = resources.getString(R.string.journey_walk_to_distance, leg.stepsCountText())
    }
}
