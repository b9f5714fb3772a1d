/*
 * Tells the shared presenter machinery how to build the splash screen's presenter: the base gets
 * the application context, and each presenter made gets the whole application.
 */
package com.brivivel.stagecoachbus.views.start

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class SplashScreenPresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<SplashScreenPresenter>(application.applicationContext) {

    override fun createPresenter() = SplashScreenPresenter(application)

    override fun getPresenterClass() = SplashScreenPresenter::class.java
}
