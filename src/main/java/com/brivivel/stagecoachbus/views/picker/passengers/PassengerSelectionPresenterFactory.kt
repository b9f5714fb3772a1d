/*
 * Creates PassengerSelectionPresenter for the presenter framework and hands over the application,
 * so the presenter can inject its dependencies. It also reports the presenter class the base
 * factory asks for.
 */
package com.brivivel.stagecoachbus.views.picker.passengers

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class PassengerSelectionPresenterFactory(private val application: SCApplication) : PresenterFactoryBaseContext<PassengerSelectionPresenter>(application.applicationContext) {

    override fun createPresenter(): PassengerSelectionPresenter {
        return PassengerSelectionPresenter(application)
    }

    override fun getPresenterClass(): Class<PassengerSelectionPresenter> {
        return PassengerSelectionPresenter::class.java
    }
}
