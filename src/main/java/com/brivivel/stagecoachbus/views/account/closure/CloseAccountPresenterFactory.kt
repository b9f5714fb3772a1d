/*
 * Builds a new CloseAccountPresenter from the SCApplication on each createPresenter call;
 * PresenterFactoryBaseContext receives the application context, and getPresenterClass reports the
 * presenter type.
 */
package com.brivivel.stagecoachbus.views.account.closure

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class CloseAccountPresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<CloseAccountPresenter>(application.applicationContext) {

    override fun createPresenter() = CloseAccountPresenter(application)

    override fun getPresenterClass() = CloseAccountPresenter::class.java
}
