/*
 * Builds the presenter for the active ticket screen from the application, and reports the
 * presenter's class so the base factory can identify what it creates.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class ActiveTicketPresenterFactory(
    private val application: SCApplication
) : PresenterFactoryBaseContext<ActiveTicketPresenter>(application.applicationContext) {

    override fun createPresenter() = ActiveTicketPresenter(application)

    override fun getPresenterClass() = ActiveTicketPresenter::class.java
}
