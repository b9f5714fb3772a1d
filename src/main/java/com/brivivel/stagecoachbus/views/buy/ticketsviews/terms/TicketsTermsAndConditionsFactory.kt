/*
 * Each createPresenter call builds a new TicketsTermsAndConditionsPresenter from the
 * SCApplication; the base factory gets the application context, and getPresenterClass reports the
 * presenter type.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.terms

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class TicketsTermsAndConditionsFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<TicketsTermsAndConditionsPresenter>(application.applicationContext) {

    override fun createPresenter() = TicketsTermsAndConditionsPresenter(application)

    override fun getPresenterClass() = TicketsTermsAndConditionsPresenter::class.java
}
