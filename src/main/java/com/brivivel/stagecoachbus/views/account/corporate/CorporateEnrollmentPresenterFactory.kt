/*
 * Builds a new CorporateEnrollmentPresenter from the SCApplication on each createPresenter call,
 * passes the application context up to PresenterFactoryBaseContext, and reports the presenter type
 * through getPresenterClass.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class CorporateEnrollmentPresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<CorporateEnrollmentPresenter>(application.applicationContext) {

    override fun createPresenter() = CorporateEnrollmentPresenter(application)

    override fun getPresenterClass() = CorporateEnrollmentPresenter::class.java
}
