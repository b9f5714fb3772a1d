package com.brivivel.stagecoachbus.views.planner

import V5.z_2
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase
import i6.a_2

internal class FindItinerariesMapper(private val presenter: JourneyPlannerPresenter) : (FindItinerariesUseCase.Params) -> z_2<FindItinerariesUseCase.Output> {

    /**
     * Each params value yields its own itinerary stream from the presenter's use case.
     */
    override fun invoke(findParams: FindItinerariesUseCase.Params): z_2<FindItinerariesUseCase.Output> {
        return presenter.findItinerariesUseCase.observeItineraries(findParams)
            .J(a_2.c())
    }
}
