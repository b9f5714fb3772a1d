/*
 * Tells the base factory how to build ContactlessCardsPresenter from the application and which
 * class it builds; the base receives the application context.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class ContactlessCardsPresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<ContactlessCardsPresenter>(application.applicationContext) {

    /**
     * Each call constructs a new presenter from the application.
     */
    override fun createPresenter() = ContactlessCardsPresenter(application)

    override fun getPresenterClass() = ContactlessCardsPresenter::class.java
}
