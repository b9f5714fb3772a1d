/*
 * Wraps the presenter's mapLocation as a function object, so it can be passed wherever a mapping
 * from a location to a (String, Boolean) pair is expected.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.stagecoachbus.model.common.SCLocation

internal class LocationPairMapper(private val presenter: JourneySuggestionPresenter<*>) : (SCLocation) -> Pair<String, Boolean> {
    override fun invoke(location: SCLocation): Pair<String, Boolean> {
        return presenter.mapLocation(location)
    }
}
