/*
 * On an itinerary load failure, clears the keyboard and suggestions in the view, then logs the
 * error through the presenter.
 */
package com.brivivel.stagecoachbus.views.planner

internal class ItineraryLoadErrorHandler(private val presenter: JourneyPlannerPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.postToView {
            it.hideKeyboard()
            it.clearSuggestions()
        }
        presenter.logError("Can't load itinerary", throwable)
    }
}
