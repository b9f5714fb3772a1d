/*
 * Factory that tells the presenter framework which presenter class it serves and builds that
 * presenter with the application it was given.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class JourneyResultListOxfordTubePresenterFactory(private val application: SCApplication)
    : PresenterFactoryBaseContext<JourneyResultListOxfordTubePresenter>(application.applicationContext) {

    /**
     * Returns the class the base factory uses to identify the presenter type.
     */
    override fun getPresenterClass(): Class<JourneyResultListOxfordTubePresenter> = JourneyResultListOxfordTubePresenter::class.java

    /**
     * Each call builds a new presenter.
     */
    override fun createPresenter(): JourneyResultListOxfordTubePresenter = JourneyResultListOxfordTubePresenter(application)
}
