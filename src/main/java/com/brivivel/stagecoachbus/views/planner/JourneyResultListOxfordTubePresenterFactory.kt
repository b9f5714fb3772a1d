package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class JourneyResultListOxfordTubePresenterFactory(private val application: SCApplication)
    : PresenterFactoryBaseContext<JourneyResultListOxfordTubePresenter>(application.applicationContext) {

    override val presenterClass: Class<JourneyResultListOxfordTubePresenter>
        get() = JourneyResultListOxfordTubePresenter::class.java

    /**
     * Each read of this getter builds a new presenter.
     */
    override val presenter: JourneyResultListOxfordTubePresenter
        get() = JourneyResultListOxfordTubePresenter(application)
}
