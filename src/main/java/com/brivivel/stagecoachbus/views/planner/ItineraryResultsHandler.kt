package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase

internal class ItineraryResultsHandler(private val presenter: JourneyPlannerPresenter) : (FindItinerariesUseCase.Output) -> Unit {

    override fun invoke(itineraryResults: FindItinerariesUseCase.Output) {
        val itineraries = itineraryResults.itineraryList
        val origin = itineraryResults.originLocation
        val destination = itineraryResults.destinationLocation
        val passengerClassFilters = itineraryResults.passengerFilters
        val passengersCount = itineraryResults.passengerCount
        val leavingArrivingDate = itineraryResults.leavingDate
        val targetTimeType = itineraryResults.timeType
        // A search needs at least one itinerary and a non-null cacheId; otherwise only the
        // keyboard is hidden.
        if (itineraries.size > 0) {
            val cacheId = itineraries.cacheId
            if (cacheId != null) {
                // Filters are stored only when a search will run, and before it is posted.
                presenter.journeyRepository.setPassengerClassFilters(passengerClassFilters)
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
