/*
 * Builds the Oxford Tube journey planner presenter from the application and the fragment's
 * navigation arguments, giving the base factory the application context.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class JourneyPlannerOxfordTubePresenterFactory(
    private val application: SCApplication,
    private val safeArgs: JourneyPlannerFragmentArgs
) : PresenterFactoryBaseContext<JourneyPlannerOxfordTubePresenter>(application.applicationContext) {
    override fun getPresenterClass() = JourneyPlannerOxfordTubePresenter::class.java
    override fun createPresenter(): JourneyPlannerOxfordTubePresenter {
        // Only the ticket deep link parameters are taken from the safe args and passed to the
        // presenter.
        return JourneyPlannerOxfordTubePresenter(application, safeArgs.ticketDeepLinkParams)
    }
}
