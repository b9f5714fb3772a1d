/*
 * Loads the customer's order history and tells the bound view what to show. onFirstBind prepares
 * the toolbar and list, then calls setPurchasedTicketIfUserIsLogin. That method either starts the
 * use case with the stored customer UUID or sends the view to login. Every view call goes through
 * runWhenBound, and the use case is disposed before the base cleanup.
 */
package com.brivivel.stagecoachbus.views.purchase

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetPurchaseHistoryUseCase
import javax.inject.Inject

class PurchaseHistoryPresenter(private val application: SCApplication) :
    BasePresenter<PurchaseHistoryView, EmptyViewState>() {
    init {
        // Injection runs in init, so both lateinit fields are set once the constructor returns.
        application.appComponents.inject(this)
    }
    @Inject
    lateinit var securityUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var getPurchaseHistoryUseCase: GetPurchaseHistoryUseCase

    override fun onFirstBind(viewState: EmptyViewState?) {
        super.onFirstBind(viewState)
        // The adapter is created here, before any load can call showPurchaseHistory.
        runWhenBound {
            it.setUpToolbar()
            it.initAdapter()
        }
        setPurchasedTicketIfUserIsLogin()
    }

    override fun clearDisposables() {
        getPurchaseHistoryUseCase.dispose()
        super.clearDisposables()
    }


    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    private fun setPurchasedTicketsList(customerUUID: String) {
        // Progress shows before the request, and each outcome below hides it again.
        runWhenBound { it.showProgress(true) }
        getPurchaseHistoryUseCase.executeWithConsumers(
            { orderList ->
                if (orderList.isEmpty()) {
                    // An empty result shows the no-tickets view instead of an empty list.
                    runWhenBound { iPurchaseHistoryFragment ->
                        iPurchaseHistoryFragment.showProgress(false)
                        iPurchaseHistoryFragment.setLoadingVisible(true)
                    }
                } else {
                    runWhenBound { iPurchaseHistoryFragment ->
                        iPurchaseHistoryFragment.showProgress(false)
                        iPurchaseHistoryFragment.showPurchaseHistory(orderList)
                    }
                }
            },
            {
                // On failure the view is sent to login and the throwable is logged.
                runWhenBound { iPurchaseHistoryFragment ->
                    iPurchaseHistoryFragment.showProgress(false)
                    iPurchaseHistoryFragment.hideError()
                }
                CrashlyticsLogger.logThrowable(it)
            },
            customerUUID
        )
    }

    fun setPurchasedTicketIfUserIsLogin() {
        // Either condition is enough: a logged-out user with a stored UUID still loads, while one
        // with neither is sent to login.
        if (securityUserInfoManager.isLoggedIn || !securityUserInfoManager.customerUUID.isNullOrEmpty()
        ) {
            setPurchasedTicketsList(securityUserInfoManager.customerUUID!!)
        } else {
            runWhenBound { it.hideError() }
        }
    }
}
