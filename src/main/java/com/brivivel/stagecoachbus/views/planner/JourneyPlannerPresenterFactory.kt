/*
 * Creates JourneyPlannerPresenter instances for the presenter base, which is given the application
 * context, passing the application plus the favourite journey and ticket deep-link parameters from
 * the navigation arguments.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class JourneyPlannerPresenterFactory(application: SCApplication, safeArgs: JourneyPlannerFragmentArgs) :
    PresenterFactoryBaseContext<JourneyPlannerPresenter>(application.applicationContext) {
    private val application: SCApplication = application
    private val safeArgs: JourneyPlannerFragmentArgs = safeArgs

    /**
     * Each call builds a fresh presenter from the same stored arguments.
     */
    override fun createPresenter() = JourneyPlannerPresenter(
        application,
        safeArgs.favouriteJourney,
        safeArgs.ticketDeepLinkParams
    )

    override fun getPresenterClass() = JourneyPlannerPresenter::class.java
}
