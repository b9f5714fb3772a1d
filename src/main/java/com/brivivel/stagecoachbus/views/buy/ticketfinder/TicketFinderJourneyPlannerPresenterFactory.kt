/*
 * Supplies the MVP presenter framework with a TicketFinderJourneyPlannerPresenter, handing the
 * application's context to the base factory and the application itself to the presenter.
 */
package com.brivivel.stagecoachbus.views.buy.ticketfinder

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class TicketFinderJourneyPlannerPresenterFactory(
    private val application: SCApplication
): PresenterFactoryBaseContext<TicketFinderJourneyPlannerPresenter>(application.applicationContext) {

    /**
     * Each call constructs a fresh presenter around the same application instance.
     */
    override fun createPresenter(): TicketFinderJourneyPlannerPresenter =
        TicketFinderJourneyPlannerPresenter(application)

    override fun getPresenterClass(): Class<TicketFinderJourneyPlannerPresenter> = TicketFinderJourneyPlannerPresenter::class.java
}
