package com.brivivel.stagecoachbus.views.planner

import io.reactivex.disposables.Disposable

internal class PlanJourneyProgressHandler(private val presenter: JourneyPlannerPresenter) : (Disposable) -> Unit {

    /**
     * The received value is ignored; every emission opens the location picker.
     */
    override fun invoke(d: Disposable) {
        presenter.postToView { view -> view.navigateToLocationPicker() }
    }
}
