/*
 * Any failure while finding the current location resets the view's favourites, and the throwable
 * itself is ignored.
 */
package com.brivivel.stagecoachbus.views.planner

internal class CurrentLocationErrorHandler(private val presenter: JourneyPlannerPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.postToView { it.resetFavourites() }
    }
}
