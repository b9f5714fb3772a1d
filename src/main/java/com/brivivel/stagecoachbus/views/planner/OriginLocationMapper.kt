/*
 * Adapts the presenter's location mapping into a function object for origin locations, returning
 * its text-and-flag pair unchanged.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.model.common.SCLocation

internal class OriginLocationMapper(private val presenter: JourneyPlannerPresenter) : (SCLocation) -> Pair<String, Boolean> {

    override fun invoke(scLocation: SCLocation): Pair<String, Boolean> = presenter.mapLocation(scLocation)
}
