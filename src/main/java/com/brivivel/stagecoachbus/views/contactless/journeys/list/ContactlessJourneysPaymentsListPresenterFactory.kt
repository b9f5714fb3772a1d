/*
 * Creates the presenter for one card's contactless journeys, passing the application, the card
 * UUID and the form factor code (which may be null) to every presenter it builds;
 * getPresenterClass names that presenter type.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

/**
 * Each presenter lists the journeys of one card and form factor.
 */
class ContactlessJourneysPaymentsListPresenterFactory(
    private val application: SCApplication,
    private val cardUuid: String,
    private val formFactorCode: String?
) : PresenterFactoryBaseContext<ContactlessJourneysPaymentsListPresenter>(application.applicationContext) {

    override fun createPresenter() = ContactlessJourneysPaymentsListPresenter(application, cardUuid, formFactorCode)

    override fun getPresenterClass() = ContactlessJourneysPaymentsListPresenter::class.java
}
