/*
 * Builds the find-address presenter from the SCApplication on each createPresenter call, while
 * PresenterFactoryBaseContext gets the application context; getPresenterClass names the type made.
 */
package com.brivivel.stagecoachbus.views.account

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class MyAccountFindAddressPresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<MyAccountFindAddressPresenter>(application.applicationContext) {

    override fun createPresenter() = MyAccountFindAddressPresenter(application)

    override fun getPresenterClass() = MyAccountFindAddressPresenter::class.java
}
