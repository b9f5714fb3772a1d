/*
 * Creates JourneyPresenter instances from the application for the presenter base, which is given
 * the application context.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class JourneyPresenterFactory(application: SCApplication) :
    PresenterFactoryBaseContext<JourneyPresenter>(application.applicationContext) {
    private val application: SCApplication = application

    /**
     * Every call returns a new presenter with freshly injected dependencies.
     */
    override fun createPresenter() = JourneyPresenter(application)

    override fun getPresenterClass() = JourneyPresenter::class.java
}
