/*
 * Builds PurchaseHistoryPresenter for the fragment, giving the base class the application context
 * and the presenter the application itself.
 */
package com.brivivel.stagecoachbus.views.purchase

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class PurchaseHistoryPresenterFactory(private val application: SCApplication) :
        PresenterFactoryBaseContext<PurchaseHistoryPresenter>(application.applicationContext) {
    override fun getPresenterClass(): Class<PurchaseHistoryPresenter> {
        return PurchaseHistoryPresenter::class.java
    }

    override fun createPresenter(): PurchaseHistoryPresenter {
        return PurchaseHistoryPresenter(application)
    }
}
