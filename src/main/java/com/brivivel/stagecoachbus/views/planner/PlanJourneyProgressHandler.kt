package com.brivivel.stagecoachbus.views.planner

import io.reactivex.disposables.Disposable

internal class PlanJourneyProgressHandler(private val presenter: JourneyPlannerPresenter) : (Disposable) -> Unit {

    /**
     * The received value is ignored; each subscription shows the loading state.
     */
    override fun invoke(d: Disposable) {
        presenter.postToView { view -> view.showLoading() }
    }
}
