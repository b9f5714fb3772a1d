package com.brivivel.stagecoachbus.views.planner

import Y5.b_2

internal class PlanJourneyProgressHandler(private val presenter: JourneyPlannerPresenter) : (b_2) -> Unit {

    /**
     * The received value is ignored; every emission opens the location picker.
     */
    override fun invoke(d: b_2) {
        presenter.postToView { view -> view.navigateToLocationPicker() }
    }
}
