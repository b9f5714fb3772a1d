/*
 * Wraps the presenter's itinerary use case as a function from search parameters to a single
 * itinerary result.
 */
package com.brivivel.stagecoachbus.views.planner

import io.reactivex.SingleSource
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase
import io.reactivex.schedulers.Schedulers

internal class FindItinerariesMapper(private val presenter: JourneyPlannerPresenter) : (FindItinerariesUseCase.Params) -> SingleSource<FindItinerariesUseCase.Output> {

    override fun invoke(findParams: FindItinerariesUseCase.Params): SingleSource<FindItinerariesUseCase.Output> {
        // subscribeOn moves the use case's subscription work onto the RxJava IO scheduler,
        // whatever thread subscribes.
        return presenter.findItinerariesUseCase.observeItineraries(findParams)
            .subscribeOn(Schedulers.io())
    }
}
