/*
 * Supplies new TutorialPresenter instances and their class to the presenter machinery, built on
 * the application's context.
 */
package com.brivivel.stagecoachbus.views.tutorial

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class TutorialPresenterFactory(application: SCApplication) :
    PresenterFactoryBaseContext<TutorialPresenter>(application.applicationContext) {

    override fun createPresenter() = TutorialPresenter()

    override fun getPresenterClass() = TutorialPresenter::class.java
}
