/*
 * Tells the base factory how to build AddContactlessCardPresenter from the application and which
 * class it builds; the base receives the application context.
 */
package com.brivivel.stagecoachbus.views.contactless.addcard

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class AddContactlessCardsPresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<AddContactlessCardPresenter>(application.applicationContext) {

    /**
     * Each call constructs a new presenter from the application.
     */
    override fun createPresenter() = AddContactlessCardPresenter(application)

    override fun getPresenterClass() = AddContactlessCardPresenter::class.java
}
