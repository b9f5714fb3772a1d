/*
 * Tells the base factory how to build ContactlessJourneysPaymentsCardsPresenter from the
 * application and which class it builds; the base receives the application context.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class ContactlessJourneysPaymentsCardsPresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<ContactlessJourneysPaymentsCardsPresenter>(application.applicationContext) {

    /**
     * Each call constructs a new presenter from the application.
     */
    override fun createPresenter() = ContactlessJourneysPaymentsCardsPresenter(application)

    override fun getPresenterClass() = ContactlessJourneysPaymentsCardsPresenter::class.java
}
