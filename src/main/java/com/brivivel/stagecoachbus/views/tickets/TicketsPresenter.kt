/*
 * Drives the tickets screen: once handleDeepLink is called it refreshes the customer session,
 * starts watching connectivity and the basket, then picks a loading, empty or list state for the
 * view. Network work runs on the io scheduler and view updates are observed on the main thread.
 * Every subscription is registered through addDisposable, so the base presenter owns its lifetime.
 * While offline, an invalid-session message is shown either at once or after the repository's
 * offline delay, and each reconnect renews the session key.
 */
package com.brivivel.stagecoachbus.views.tickets

import android.content.Context
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.basemvp.BasePresenter
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Observable

class TicketsPresenter(
    private val context: Context,
    private val cacheTicketManager: CacheTicketManager,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val customerAccountManager: CustomerAccountManager,
    private val networkStateRepository: NetworkStateRepository,
    private val viewAuditEventsRepository: ViewAuditEventsRepository,
    private val secureApiServiceRepository: SecureApiServiceRepository,
    private val getPurchasedTicketsUseCase: GetPurchasedTicketsUseCase,
) : BasePresenter<TicketsView>() {

    /**
     * The emitted basket value is ignored; the count is read from the application singleton on
     * each emission, so 0 hides the button and 3 shows it labelled "3".
     */
    private fun subscribeOnBasketState() {
        addDisposable(cacheTicketManager.currentBasketSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val basketCount = SCApplication.getInstance().currentBasketCount
                val isVisible = basketCount > 0
                view?.setBasketButtonVisibility(isVisible, basketCount.toString())
            })
    }

    private fun subscribeOnNetworkState() {
        // firstOrError checks only the current connection state, so the immediate offline message
        // appears at most once per call.
        addDisposable(networkStateRepository.getNetworkConnectedFlowable().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ conn ->
                if (isOfflineWithoutDelay(conn)) {
                    getOfflineIntervalAndShowInvalidSessionScreen()
                }
            }, { t -> t?.let { CrashlyticsLogger.logThrowable(it) } }))

        // When offline, check the session again once the allowed offline delay has passed
        addDisposable(networkStateRepository.getNetworkConnectedFlowable()
            .switchMap { connected ->
                val delay = if (!connected) secureApiServiceRepository.getOfflineDelayAfterLastTimeWasOnlineInMillis() else 0L
                // switchMap cancels a pending timer when connectivity changes, so reconnecting
                // before the delay ends suppresses the message. Offline with a 5000 ms delay emits
                // true after 5 s; online uses 0 and emits false at once. An offline delay of 0
                // also emits false, leaving that case to the first check.
                Flowable.timer(delay, TimeUnit.MILLISECONDS).map { delay > 0L }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isNeedReload ->
                if (isNeedReload) {
                    getOfflineIntervalAndShowInvalidSessionScreen()
                }
            }, { t -> t?.let { CrashlyticsLogger.logThrowable(it) } }))

        addDisposable(networkStateRepository.getNetworkConnectedFlowable()
            .switchMapCompletable { conn ->
                if (conn) {
                    // Errors are logged and turned into completion so one failed session renewal
                    // does not end the stream and later reconnects still retry.
                    customerAccountManager.createSessionKeyCompletable()
                        .doOnError { CrashlyticsLogger.logThrowable(it) }
                        .onErrorComplete()
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    private fun refreshCustomerAccount() {
        // Runs once per handleDeepLink call, independent of the connectivity-driven renewal below.
        addDisposable(customerAccountManager.createSessionKeyCompletable()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { t -> t?.let { CrashlyticsLogger.logThrowable(it) } }))
    }

    private fun loadPurchasedTickets() {
        val disposable = Observable.fromCallable {
            // The use case reports its result through the callbacks passed in
            // fetchPurchasedTickets, not through this Observable's emission.
            fetchPurchasedTickets()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        addDisposable(disposable)
    }

    private fun fetchPurchasedTickets() {
        getPurchasedTicketsUseCase.executeWithConsumers(
            { showTicketsOrEmptyState(it) },
            { handleTicketsError(it) },
            null
        )
    }

    private fun showTicketsOrEmptyState(allTickets: List<*>?) {
        // A logged-out user sees the empty state even if tickets arrived; a logged-in user with
        // tickets only has the loading indicator hidden here.
        if (!secureUserInfoManager.isLoggedIn || allTickets.isNullOrEmpty()) {
            view?.showEmptyState()
        } else {
            view?.hideLoading()
        }
    }

    private fun handleTicketsError(t: Throwable?) {
        // Any failure falls back to the empty state; the throwable is logged only when non-null.
        view?.showEmptyState()

        t?.let {
            CrashlyticsLogger.logThrowable(it)
        }
    }

    private fun getOfflineIntervalAndShowInvalidSessionScreen() {
        // The timeout is stored in seconds; multiplying by 1000 gives milliseconds for the
        // formatter, so 3600 becomes 3,600,000.
        val date = secureApiServiceRepository.getOfflineTimeoutInSeconds() * 1000
        val offlineDuration = formatOfflineInterval(date)
        showOfflineMessage(offlineDuration)
    }

    private fun formatOfflineInterval(offlineIntervalMillis: Long): String {
        return Utils.representIntervalAsTimeString(context, offlineIntervalMillis)
    }

    private fun isOfflineWithoutDelay(networkConnected: Boolean): Boolean {
        val offlineDelayInMillis = secureApiServiceRepository.getOfflineDelayAfterLastTimeWasOnlineInMillis()
        // True only when disconnected and no grace delay is configured; otherwise the timer
        // subscription handles the offline case.
        return !networkConnected && offlineDelayInMillis == 0L
    }

    private fun showOfflineMessage(offline: String) {
        view?.showErrorMessage(offline)
    }

    override fun detachView() {
        // The base presenter is detached first, then the audit data is cleared.
        super.detachView()
        viewAuditEventsRepository.clearData()
    }

    fun handleDeepLink(params: TicketDeepLinkParams?, deepLinkState: Int) {

        // These subscriptions start on every call, before the view state is chosen.
        refreshCustomerAccount()
        subscribeOnNetworkState()
        subscribeOnBasketState()

        // Deep-link parameters take priority; without them, state 0 hides loading, state 1 shows
        // the empty state, and any other value fetches purchased tickets.
        if(params != null) {
            view?.hideLoading()
        } else if (deepLinkState == 0) {
            view?.hideLoading()
        } else if (deepLinkState == 1) {
            view?.showEmptyState()
        } else {
            loadPurchasedTickets()
        }
    }
}
