/*
 * Makes a found current location the journey's origin in the presenter's repository.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.model.common.SCLocation

internal class CurrentLocationOriginSetter(private val presenter: JourneyPlannerPresenter) : (SCLocation?) -> Unit{

    override fun invoke(location: SCLocation?) {
        // Null leaves the existing origin unchanged.
        if (location != null)
            presenter.journeyRepository.setOriginLocation(location)
    }
}
