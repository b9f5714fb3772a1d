/*
 * Builds MainCheckoutPresenter from the appContext held by PresenterFactoryBaseContext, which is
 * given rootContext.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.content.Context
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class MainCheckoutPresenterFactory(rootContext: Context) :
    PresenterFactoryBaseContext<MainCheckoutPresenter>(rootContext) {

    override fun createPresenter() = MainCheckoutPresenter(appContext)

    override fun getPresenterClass() = MainCheckoutPresenter::class.java
}
