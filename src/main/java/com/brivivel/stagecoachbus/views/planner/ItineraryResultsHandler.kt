/*
 * Acts on a finished itinerary search. When results exist and carry a cache id, it saves the
 * passenger filters to the repository and asks the view to open the search with the output's
 * origin, destination, filters, date and time type. Otherwise it only hides the keyboard.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase

internal class ItineraryResultsHandler(private val presenter: JourneyPlannerPresenter) : (FindItinerariesUseCase.Output) -> Unit {

    override fun invoke(itineraryResults: FindItinerariesUseCase.Output) {
        val itineraries = itineraryResults.itineraries
        val origin = itineraryResults.origin
        val destination = itineraryResults.destination
        val passengerClassFilters = itineraryResults.passengerClassFilters
        val passengersCount = itineraryResults.passengers
        val leavingArrivingDate = itineraryResults.leavingArrivingDate
        val targetTimeType = itineraryResults.targetTimeType
        // An empty result skips both the repository update and the search.
        if (itineraries.size > 0) {
            val cacheId = itineraries.cacheId
            // A null cache id is handled like having no results, because the search posted to the
            // view needs it.
            if (cacheId != null) {
                // The searched journey is recorded only when a search will run, and before it is
                // posted.
                presenter.journeyRepository.updateJourneyInfo(passengerClassFilters)
                presenter.postToView {
                    it.searchJourney(origin,
                        destination,
                        passengerClassFilters,
                        leavingArrivingDate,
                        targetTimeType,
                        cacheId)
                }
            } else presenter.postToView { it.hideKeyboard() }
        } else presenter.postToView { it.hideKeyboard() }
    }
}
