/*
 * Drives the active-tickets screen: each bind loads the word of the day and the active tickets,
 * sends pending notification audits and, when no activation parameters are pending, checks ticket
 * status and watches connectivity. Connectivity drives two streams: one re-checks ticket expiry
 * whenever the device is connected, and one shows the network state after an offline delay.
 * Parameters set before the first bind trigger a single ticket activation in onFirstBind and are
 * then cleared. QR tickets fetched from the server are synced into the database. Tickets deleted
 * during that sync are audited, removed, synced again and reloaded into the view.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.database.word.Word
import com.brivivel.core.model.tickets.qr.QROrderItem
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.ViewState
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager
import com.brivivel.stagecoachbus.logic.usecase.authetntication.ActivateTicketSingleUseCase
import com.brivivel.stagecoachbus.logic.usecase.buy.active.UrlLoadedSuccessfullyUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.CheckActiveTicketsExpirationStatusAndUpdateItUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetActiveTicketsUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetWordOfTheDayUseCase
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.utils.Utils
import org.parceler.Parcel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Presenter for the active tickets view.
 *
 * Класс-презентер, который используется на вьюхе показа векущих активных билетов клиента.
 * Содержит методы загрузки, обработки информации для правильного отображения всех билетов.
 */
class ActiveTicketPresenter(
    val context: SCApplication
) : BasePresenter<ActiveTicketPresenter.ActiveTicketView, ActiveTicketPresenter.ActiveTicketViewState>() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so injection happens
     * before the initializers below; the injected lateinit fields have no initializer, so nothing
     * overwrites them.
     */
    init {
        (context.applicationContext as SCApplication).appComponents.inject(this@ActiveTicketPresenter)
    }

    /**
     * Activation parameters; while non-null at bind time the status and network subscriptions are
     * skipped, and onFirstBind consumes and clears them.
     */
    private var initialParams: String? = null

    @Inject
    lateinit var viewAuditEventsRepository: ViewAuditEventsRepository

    @Inject
    lateinit var activateTicketSingleUseCase: ActivateTicketSingleUseCase

    @Inject
    lateinit var uiPrefs: UIPrefs

    @Inject
    lateinit var getWordOfTheDayUseCase: GetWordOfTheDayUseCase

    @Inject
    lateinit var getActiveTicketsUseCase: GetActiveTicketsUseCase

    @Inject
    lateinit var checkActiveTicketsUseCase: CheckActiveTicketsExpirationStatusAndUpdateItUseCase

    @Inject
    lateinit var ticketActivationKeeper: TicketActivationKeeper

    @Inject
    lateinit var notificationAuditEventManager: NotificationAuditEventManager

    @Inject
    lateinit var getUrlLoadingResponseUseCase: UrlLoadedSuccessfullyUseCase

    @Inject
    lateinit var networkStateRepository: NetworkStateRepository

    @Inject
    lateinit var secureApiServiceRepository: SecureApiServiceRepository

    @Inject
    lateinit var orderManager: QrOrderManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var databaseManager: DatabaseProvider

    /**
     * Ticket UUIDs reported by onTicketDeleted during a sync; they are deleted in one batch and
     * the list is cleared in onDeleteFinished's callback.
     */
    private val deletedTicketUuids: MutableList<String> = ArrayList()

    /**
     * Latest QR fetch, kept so a new fetch can drop it from disposables first.
     */
    private var qrTicketsDisposable: Disposable? = null

    /**
     * Saved view state; firstOpen starts true and is parcelled as the int 1 or 0 by the wrapper
     * class.
     */
    @Parcel
    class ActiveTicketViewState : ViewState {
        @JvmField
        var firstOpen = true

    }

    interface ActiveTicketView {

        fun setLoading(loading: Boolean)

        fun showFirstTimeMultiTicketInfo()

        /**
         * @see ActiveTicketPresenter.showTicketsOrEmpty
         */
        fun showTickets(stamps: List<PurchasedTicketStamp>)

        /**
         * Вызывается если нет активных билетов.
         *
         * @see ActiveTicketPresenter.showTicketsOrEmpty
         */
        fun getBack()

        fun showNetworkState(connected: Boolean)

        fun setWordOfTheDay(wordOfTheDay: Word.WordStamp)

        fun setLoadingUrl(loading: Boolean)
    }

    fun setInitialParams(initialParams: String?) {
        this.initialParams = initialParams
    }

    override fun createViewState(): ActiveTicketViewState = ActiveTicketViewState()

    /**
     * Loading is switched on first and stays on until onActiveTicketsLoaded or
     * onActiveTicketsError turns it off.
     */
    override fun bindView(view: ActiveTicketView, state: ActiveTicketViewState?) {
        runWhenBound { view.setLoading(true) }
        if (initialParams == null) {
            // The status refresh result is ignored; only a failure is logged.
            val ticketStatusUpdateDisposable = ticketActivationKeeper.refreshTicketStatus(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _, throwable -> if (throwable != null) Timber.e(throwable) }

            // Each connected emission re-runs the expiry check; disconnected emissions are
            // ignored.
            val networkStateChangedDisposable = networkStateRepository.getNetworkConnectedFlowable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::refreshIfConnected, { throwable -> CrashlyticsLogger.logThrowable(throwable) })

            // Re-emits each network state once the offline delay for it has passed
            val networkChangedWithDelayDisposable = networkStateRepository.getNetworkConnectedFlowable()
                    .switchMap { connected -> computeOfflineDelay(connected)
                        .let { delay ->
                            Timber.d(
                                "Delay when network state changed, delay - %s, network state - %s",
                                delay,
                                connected
                            )
                            // switchMap drops a pending timer when a new state arrives, so only
                            // the latest state reaches the view; e.g. offline at 0 s with a 30000
                            // ms delay, online at 10 s, and the offline state is never shown.
                            Flowable.timer(delay, TimeUnit.MILLISECONDS)
                                .map { connected }
                        } }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ connected -> view.showNetworkState(connected) }, { throwable -> CrashlyticsLogger.logThrowable(throwable) })

            // These three depend on the view, so they go into viewDisposables rather than
            // disposables.
            viewDisposables.addAll(
                ticketStatusUpdateDisposable,
                networkStateChangedDisposable,
                networkChangedWithDelayDisposable
            )
        }
        // Freed before execute so a repeated bind does not leave an older word-of-the-day request
        // running.
        getWordOfTheDayUseCase.freeDisposable()
        getWordOfTheDayUseCase.execute({ wordOfTheWay -> publishWordOfTheDay(wordOfTheWay) }, { t -> recordError(t) }, null)

        loadActiveTickets()
        flushNotificationAuditEvents()
        super.bindView(view, state)
    }

    private fun refreshIfConnected(connected: Boolean) {
        if (connected) {
            refreshTicketStatus()
        }
    }

    /**
     * Runs on the io scheduler with no follow-up; the subscription is kept in disposables so
     * clearing them stops it.
     */
    private fun flushNotificationAuditEvents() {
        val sendNotificationEventCompletable = Completable.fromAction { sendNotificationAudits() }
        disposables.add(sendNotificationEventCompletable.subscribeOn(Schedulers.io()).subscribe())
    }

    private fun sendNotificationAudits() {
        // No callback is passed, so nothing runs after the events are sent.
        notificationAuditEventManager.sendPendingEvents(null)
    }

    /**
     * Clearing initialParams means the activation runs only once, and later binds start the status
     * and network subscriptions.
     */
    override fun onFirstBind(viewState: ActiveTicketViewState) {
        initialParams?.let {
            activateTicket(it)
            initialParams = null
        }
    }

    /**
     * The multi-ticket hint shows only while the preference still reads false: two stamps with the
     * preference false show the hint and store true, so the next two stamps show tickets only; an
     * empty list calls getBack.
     */
    private fun showTicketsOrEmpty(stamps: List<PurchasedTicketStamp>) {
        if (stamps.size > 1 && !uiPrefs.isFirstTimeWhenUserActivatesMoreThanOneTicket().get()) {
            uiPrefs.isFirstTimeWhenUserActivatesMoreThanOneTicket().put(true)
            runWhenBound { it.showFirstTimeMultiTicketInfo() }
        }
        if (stamps.isNotEmpty())
            runWhenBound { it.showTickets(stamps) }
        else
            runWhenBound { it.getBack() }
    }

    fun refreshTicketStatus() {
        checkActiveTicketsExpiration()
    }

    /**
     * Online states are shown at once; offline states wait for the repository's delay since the
     * device was last online.
     */
    private fun computeOfflineDelay(connected: Boolean) = if (connected) {
        0L
    } else {
        secureApiServiceRepository.getOfflineDelayAfterLastTimeWasOnlineInMillis()
    }

    /**
     * The activation use case is not freed here, so an activation started in onFirstBind keeps
     * running until clearDisposables.
     */
    override fun unbindView() {
        super.unbindView()
        getWordOfTheDayUseCase.freeDisposable()
        getActiveTicketsUseCase.freeDisposable()
        checkActiveTicketsUseCase.freeDisposable()
        getUrlLoadingResponseUseCase.freeDisposable()
    }

    override fun clearDisposables() {
        super.clearDisposables()
        activateTicketSingleUseCase.freeDisposable()
    }

    /**
     * Frees any earlier activation before starting; the result is only logged.
     */
    private fun activateTicket(params: String) {
        activateTicketSingleUseCase.freeDisposable()
        activateTicketSingleUseCase.execute({ aBoolean: Boolean -> logActivationStatus(aBoolean) }, { t: Throwable -> logActivationError(t) }, params)
    }

    private fun logActivationStatus(aBoolean: Boolean) {
        Timber.i("TicketActivation status" + "%s", aBoolean)
    }

    private fun logActivationError(t: Throwable) {
        Timber.e(t, "TicketActivation error")
    }


    /**
     * Skipped when no customer UUID is stored; the fetch runs on io and its response is handled on
     * the main thread, where a successful response is written to the database.
     */
    fun getQrTicketFromServerIfCustomerUuidNotNullOrEmpty() {
        val customerUUID = secureUserInfoManager.getCustomerUUID()
        if (!customerUUID.isNullOrEmpty()) {
            qrTicketsDisposable?.let { disposables.remove(it) }
            val disposable = Observable.fromCallable(orderManager::getQrTickets)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ qrTicketsResponse -> if (qrTicketsResponse.success()) addTicketsToDb(qrTicketsResponse.orderItems) }, { throwable -> CrashlyticsLogger.logThrowable(throwable) })
            qrTicketsDisposable = disposable
            disposables.add(disposable)
        }
    }
    /**
     * The customer UUID is read again here, and an empty or null item list returns before any
     * database work; the sync runs on the io scheduler.
     */
    private fun addTicketsToDb(orderItems: List<QROrderItem>?) {
        val customerUUID = secureUserInfoManager.getCustomerUUID()
        if (customerUUID.isNullOrEmpty() || orderItems.isNullOrEmpty()) {
            return
        }
        val disposable = Observable.just(databaseManager)
            .subscribeOn(Schedulers.io())
            .subscribe { db ->
                db.syncTicketsWithServer(customerUUID, orderItems, object: DatabaseProvider.TicketDeleteListener {
                    // Each deleted UUID is queued for the batch delete, and the audit event gets
                    // both the current customer UUID and the one the database reports.
                    override fun onTicketDeleted(ticketUuid: String?, customerUuid: String?) {
                        ticketUuid?.let { deletedTicketUuids.add(it) }
                        notificationAuditEventManager.addMobileTicketDeletedEvent(ticketUuid, customerUUID, customerUuid)
                    }

                    // After pending events are sent, the callback deletes the queued QR tickets,
                    // fetches them again and re-syncs without a listener, so this callback is not
                    // re-entered, then reloads the active tickets.
                    override fun onDeleteFinished() {
                        val refreshAfterDelete: () -> Unit = {
                            db.deleteQrTickets(deletedTicketUuids)
                            deletedTicketUuids.clear()
                            val ticketsFromServer = orderManager.getQrTickets()
                            if (ticketsFromServer.success()) {
                                db.syncTicketsWithServer(customerUUID, ticketsFromServer.orderItems, null)
                            }
                            loadActiveTickets()
                        }
                        // The refresh is handed to sendPendingEvents as its callback rather than
                        // run directly.
                        notificationAuditEventManager.sendPendingEvents(refreshAfterDelete)
                    }
                })
            }
        disposables.add(disposable)
    }
    /**
     * Called on every connected emission; success and failure are only logged.
     */
    private fun checkActiveTicketsExpiration() {
        checkActiveTicketsUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("Successfully check and update active tickets")
            }

            override fun onError(throwable: Throwable) {
                CrashlyticsLogger.logException("Error when check and update active tickets", throwable)
            }
        }, Unit)
    }

    private fun recordError(t: Throwable) = CrashlyticsLogger.logThrowable(t)

    /**
     * Returns when the stamp, its orderItemUuid, or an empty UUID string per Utils is found;
     * otherwise the swipe is recorded on io.
     */
    fun auditTicketView(stamp: PurchasedTicketStamp?) {
        if (stamp?.orderItemUuid == null || Utils.isNullOrEmptyString(stamp.orderItemUuid)) {
            return
        }
        val sendNotificationEventCompletable = Completable.fromAction { recordViewAuditEvent(stamp) }
        disposables.add(sendNotificationEventCompletable.subscribeOn(Schedulers.io()).subscribe())
    }

    private fun recordViewAuditEvent(stamp: PurchasedTicketStamp) {
        // orderItemUuid was checked non-null in auditTicketView, this method's only caller here.
        viewAuditEventsRepository.onTicketsSwipe(stamp.orderItemUuid!!)
    }

    /**
     * Success and error both end by turning loading off, so the spinner never stays on after a
     * response.
     */
    private fun loadActiveTickets() {
        getActiveTicketsUseCase.execute({ onActiveTicketsLoaded(it) }, { onActiveTicketsError(it) }, Unit)
    }

    private fun onActiveTicketsLoaded(stamps: List<PurchasedTicketStamp>) {
        showTicketsOrEmpty(stamps)
        runWhenBound { it.setLoading(false) }
    }

    private fun onActiveTicketsError(t: Throwable) {
        CrashlyticsLogger.logException("Error when getting active tickets", t)
        runWhenBound { view -> stopLoadingAfterError(view) }
    }

    private fun stopLoadingAfterError(view: ActiveTicketView) {
        view.setLoading(false)
    }

    private fun publishWordOfTheDay(wordStamp: Word.WordStamp) {
        runWhenBound {
            it.setWordOfTheDay(wordStamp)
        }
    }

    /**
     * Frees any earlier URL request first; completion sets setLoadingUrl(true) and an error sets
     * it to false.
     */
    fun loadUrlAndNotify(url: String) {
        getUrlLoadingResponseUseCase.freeDisposable()
        getUrlLoadingResponseUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                runWhenBound {
                    it.setLoadingUrl(true)
                }
            }

            override fun onError(t: Throwable) {
                runWhenBound {
                    it.setLoadingUrl(false)
                }
            }
        }, url)
    }
}
