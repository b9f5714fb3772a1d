/*
 * Builds one leg view for each itinerary leg and appends it to the given container, using a
 * walking view for walk legs and a vehicle view for all others.
 */
package com.brivivel.stagecoachbus.views.planner.details

import android.content.Context
import android.view.ViewGroup
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.views.core.model.journey.TransportMode
import com.brivivel.stagecoachbus.views.core.model.journey.toJourneyLeg
import com.brivivel.stagecoachbus.views.planner.slidingpanel.VehicleLegView
import com.brivivel.stagecoachbus.views.planner.slidingpanel.WalkLegView

/**
 * Draws an itinerary's legs, one leg view each, into a container.
 */
class JourneyDetailsHelper(application: SCApplication?) {

    fun renderItinerary(context: Context, itinerary: Itinerary, container: ViewGroup) {
        val legs = itinerary.legs
        // Each leg is converted together with the next leg, or with null after the last one.
        // Existing children are kept, so rendering twice into the same container shows the legs
        // twice.
        legs.forEachIndexed { index, leg ->
            val journeyLeg = leg.toJourneyLeg(legs.getOrNull(index + 1), false, false)
            val legView = if (journeyLeg.transportMode == TransportMode.WALK) WalkLegView(context) else VehicleLegView(context)
            legView.setTripLeg(journeyLeg, null)
            container.addView(legView)
        }
    }
}
