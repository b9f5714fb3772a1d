/*
 * Loads the stored ticket stamps, splits them into the four lists the view shows, and keeps them
 * in step with the order service. bindView shows the logged-out state when no one is logged in.
 * Otherwise it lists the stored tickets and starts refreshTicketsFromServer, whose server-time and
 * pending-order jobs list them again when they succeed. QR activation takes two calls:
 * onActivateClicked runs the checks and keeps the stamp, then activateQrTicket, called after the
 * customer confirms, asks the service and saves the returned codes. Deactivation and refund also
 * call the order service and resync when they succeed.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.core.Constants
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.qr.QROrderItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager
import com.brivivel.stagecoachbus.logic.usecase.authetntication.UpdateTicketStatusWithServerTimeSingleUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.RefreshPendingTicketsUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.ActivateQrTicketUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.RefundTicketUseCase
import com.brivivel.stagecoachbus.model.order.ActivateTicketErrorCode
import com.brivivel.stagecoachbus.model.order.ActivateTicketResponse
import com.brivivel.stagecoachbus.model.order.CanTakeSurvey
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * Presenter of the "My tickets" tab: lists the customer's stored tickets, syncs them with the order
 * service, and starts activation, deactivation and refund.
 */
class MyTicketsPresenter(
    private val context: SCApplication
) : BasePresenter<MyTicketsView, EmptyViewState>() {

    /**
     * Injection happens in the constructor through the application's component, so every lateinit
     * field below is set before bindView or any other call.
     */
    init {
        context.appComponents.inject(this)
    }

    @Inject
    lateinit var activateQrTicketUseCase: ActivateQrTicketUseCase

    @Inject
    lateinit var customerAccountManager: CustomerAccountManager

    @Inject
    lateinit var databaseProvider: DatabaseProvider

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var getPurchasedTicketsUseCase: GetPurchasedTicketsUseCase

    @Inject
    lateinit var networkStateRepository: NetworkStateRepository

    @Inject
    lateinit var notificationAuditEventManager: NotificationAuditEventManager

    @Inject
    lateinit var qrOrderManager: QrOrderManager

    @Inject
    lateinit var refreshPendingTicketsUseCase: RefreshPendingTicketsUseCase

    @Inject
    lateinit var refundTicketUseCase: RefundTicketUseCase

    @Inject
    lateinit var secureApiServiceRepository: SecureApiServiceRepository

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var uiPrefs: UIPrefs

    @Inject
    lateinit var updateTicketStatusWithServerTimeSingleUseCase: UpdateTicketStatusWithServerTimeSingleUseCase

    @Inject
    lateinit var viewAuditEventsRepository: ViewAuditEventsRepository

    /**
     * Activation ids of the QR tickets a sync deleted, removed from the fail-activated store once
     * the deletions are audited.
     */
    val deletedTicketIds: MutableList<String> = ArrayList()

    /**
     * Holds the last database write started by addTicketsToDb; a new sync disposes it before
     * starting its own write.
     */
    var deleteDisposable: Disposable? = null

    /**
     * The QR ticket waiting for the customer to confirm its activation.
     */
    private var qrTicketToActivate: PurchasedTicketStamp? = null

    /**
     * The ride survey the order service offers the customer, with the QR tickets.
     */
    var canTakeSurvey: CanTakeSurvey? = null

    override fun createViewState(): EmptyViewState = EmptyViewState()

    /**
     * When logged out, the view gets only the logged-out state and no loading. When logged in, the
     * stored tickets are listed first, so the lists appear before the server sync ends.
     */
    override fun bindView(view: MyTicketsView, viewState: EmptyViewState?) {
        super.bindView(view, viewState)
        if (!secureUserInfoManager.isLoggedIn()) {
            view.showLoggedOut()
            return
        }
        refreshTickets()
        refreshTicketsFromServer()
    }

    override fun unbindView() {
        super.unbindView()
        // Only the list loading is freed on unbind; the other use cases are freed in
        // clearDisposables.
        getPurchasedTicketsUseCase.freeDisposable()
    }

    override fun clearDisposables() {
        super.clearDisposables()
        activateQrTicketUseCase.freeDisposable()
        refundTicketUseCase.freeDisposable()
        refreshPendingTicketsUseCase.freeDisposable()
        updateTicketStatusWithServerTimeSingleUseCase.freeDisposable()
    }

    /**
     * Safe from any thread: the view is reached on the main thread.
     */
    fun runOnView(viewing: (MyTicketsView) -> Unit) {
        // scheduleDirect posts to the main thread even when already on it, so the view call runs
        // after the current main-thread work.
        AndroidSchedulers.mainThread().scheduleDirect { runWhenBound { viewing(it) } }
    }

    fun hideProgress() {
        runOnView { it.setLoading(false) }
    }

    /**
     * Lists the stored tickets again, without asking the server.
     */
    fun refreshTickets() {
        getPurchasedTicketsUseCase.freeDisposable()
        // A failed load is only logged, so the view keeps the lists it already showed.
        getPurchasedTicketsUseCase.execute({ stamps -> showTickets(stamps) }, { error -> BindErrorLogger(error) }, null)
    }

    /**
     * Brings the stored tickets up to date: ticket expiry against server time, orders whose
     * payment was still pending, and the customer's QR tickets from the order service. Each step
     * lists the tickets again when it ends.
     */
    fun refreshTicketsFromServer() {
        val customerUuid = secureUserInfoManager.getCustomerUUID()
        // Without a customer UUID, no sync starts and the loading bar isn't shown.
        if (customerUuid.isNullOrEmpty()) {
            return
        }
        // In this method, only the QR step's failure paths hide the loading bar again.
        runWhenBound { it.setLoading(true) }
        // The server-time expiry check and the pending-order refresh each list the stored tickets
        // again on success; their errors are only logged.
        updateTicketStatusWithServerTimeSingleUseCase.freeDisposable()
        updateTicketStatusWithServerTimeSingleUseCase.execute({ refreshTickets() }, { error -> CrashlyticsErrorLogger(error) }, null)
        refreshPendingTicketsUseCase.freeDisposable()
        refreshPendingTicketsUseCase.execute({ refreshTickets() }, { error -> MerchantReferenceErrorLogger(error) }, null)
        // The session key and corporate status jobs run on io, and their results are only logged
        // or dropped. They are separate chains, so a failure in either doesn't stop the QR step.
        disposables.add(
            customerAccountManager.createSessionKeyCompletable()
                .subscribeOn(Schedulers.io())
                .subscribe({}, { error -> RefreshCustomerDetailsErrorLogger(error) })
        )
        disposables.add(
            Single.fromCallable { customerAccountManager.checkCorporateStatus() }
                .subscribeOn(Schedulers.io())
                .subscribe({ isCorporate -> CorporateStatusLogger(isCorporate) }, { error -> CorporateStatusErrorLogger(error) })
        )
        // qrTickets is read on io and handled on the main thread. Every response overwrites
        // canTakeSurvey, successful or not. Only a successful response with order items is written
        // to the database, so a success with null orderItems just hides the loading bar.
        disposables.add(
            Observable.fromCallable { qrOrderManager.qrTickets }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val orderItems = response.orderItems
                    canTakeSurvey = response.canTakeSurvey
                    if (response.success() && orderItems != null) {
                        addTicketsToDb(customerUuid, orderItems)
                    } else {
                        hideProgress()
                    }
                }, { error ->
                    CrashlyticsErrorLogger(error)
                    hideProgress()
                })
        )
    }

    private fun addTicketsToDb(customerUuid: String, orderItems: List<QROrderItem>) {
        deleteDisposable?.dispose()
        // Observable.just(databaseProvider) only moves AddTicketsToDbAction onto an io thread; the
        // action receives this presenter along with the customer UUID and order items.
        val disposable = Observable.just(databaseProvider)
            .subscribeOn(Schedulers.io())
            .subscribe({ db -> AddTicketsToDbAction(customerUuid, orderItems, this)(db) }, { error -> CrashlyticsErrorLogger(error) })
        deleteDisposable = disposable
        disposables.add(disposable)
    }

    private fun showTickets(stamps: List<PurchasedTicketStamp>) {
        // The last two lists need valid data. The other-device list skips expired stamps, and the
        // expired list also takes stamps that are active but not activated.
        val activeTickets = stamps.filter { it.isActivated() }
        val ticketsToUse = stamps.filter { it.isToUse() }
        val activeOnOtherDeviceTickets = stamps.filter { it.isDataValid() && it.isActiveOnAnotherDevice && !it.isExpired }
        val expiredTickets = stamps.filter { it.isDataValid() && (it.isExpired || (it.isActive() && !it.isActivated())) }
        runWhenBound {
            it.showTickets(activeTickets, ticketsToUse, activeOnOtherDeviceTickets, expiredTickets)
            // The walkthrough flag is cleared before the view shows the walkthrough, so it appears
            // once, after the first load that has an active ticket.
            if (activeTickets.isNotEmpty() && uiPrefs.showTicketsTabWalkthrough().get()) {
                uiPrefs.showTicketsTabWalkthrough().put(false)
                it.showActiveTicketWalkthrough()
            }
        }
    }

    fun onWalkthroughStepDone() {
        uiPrefs.showTicketsTabWalkthrough().put(false)
    }

    /**
     * Activation is refused while the device clock is wrong, once the ticket has expired, and
     * (mobile tickets) before fifteen minutes ahead of its start. Audit events overdue for 72
     * hours also block it.
     */
    fun onActivateClicked(stamp: PurchasedTicketStamp) {
        // A stamp with no order item or no ticket does nothing.
        val ticket = stamp.orderItem?.ticket ?: return
        val now = Date()
        val startDate = ticket.startDate
        // The first matching branch wins, so the clock check comes before expiry, and QR tickets
        // never reach the fifteen-minute check. For a mobile ticket starting at 10:00, a tap at
        // 9:40 opens the can't-activate screen (9:40 is before 9:45), and a tap at 9:50 opens the
        // active ticket.
        when {
            !secureUserInfoManager.isDeviceTimeCorrect() -> showActivationError(
                ActivationErrorArgs.builder()
                    .textHeader(context.getString(R.string.tickets_your_device_settings_are_incorrect))
                    .showGoToSettings(true)
                    .iconSource(R.drawable.ic_unable_to_validate)
                    .build()
            )
            // A null validTillTime doesn't count as expired.
            stamp.isExpired || stamp.validTillTime?.before(now) == true -> showActivationError(
                ActivationErrorArgs.builder()
                    .textHeader(context.getString(R.string.ticket_expired_cannot_be_activated))
                    .iconSource(R.drawable.ic_unable_to_validate)
                    .build()
            )
            notificationAuditEventManager.getCurrentState() == NotificationAuditEventManager.RuleState.PAST_RULE ->
                runWhenBound { it.openActivateTicketAfter72Hours() }
            stamp.isQrTicket -> {
                viewAuditEventsRepository.onActivateBtnClicked()
                // The stamp is kept for activateQrTicket; nothing reaches the service until the
                // activation screen returns its result to the fragment.
                qrTicketToActivate = stamp
                runWhenBound { it.openActivateQrTicket(ticket, stamp, stamp.isCarnetActivated(stamp)) }
            }
            startDate != null && now.time < startDate.time - Constants.fifteenMinutesMillis ->
                runWhenBound { it.openCantActivateTicketNow(ticket) }
            else -> {
                viewAuditEventsRepository.onActivateBtnClicked()
                // Non-QR tickets open the active ticket screen at position 0, with this order
                // item's UUID as the ticket to activate.
                runWhenBound { it.openActiveTicket(0, stamp.orderItemUuid) }
            }
        }
    }

    /**
     * Called once the customer confirmed the activation of the QR ticket chosen last.
     */
    fun activateQrTicket() {
        // The kept stamp is cleared first, so a second confirmation does nothing. A stamp without
        // a QR item or an order item UUID stops here without showing loading.
        val stamp = qrTicketToActivate ?: return
        qrTicketToActivate = null
        val qrTicket = stamp.qrTicketItem ?: return
        val orderItemUuid = stamp.orderItemUuid ?: return
        runWhenBound { it.setLoading(true) }
        activateQrTicketUseCase.freeDisposable()
        activateQrTicketUseCase.execute(
            { response -> onQrTicketActivationResponse(stamp, response) },
            { error -> onQrTicketActivationFailed(error.message) },
            ActivateQrTicketUseCase.ActivateQrTicketUseCaseParams(qrTicket, orderItemUuid)
        )
    }

    private fun onQrTicketActivationResponse(stamp: PurchasedTicketStamp, response: ActivateTicketResponse) {
        // Only the first error result is shown, and retry is offered only when its id equals N_E.
        if (!response.success()) {
            val error = response.header?.errorResults?.firstOrNull()
            onQrTicketActivationFailed(error?.description, ActivateTicketErrorCode.N_E.equals(error?.id.orEmpty()))
            return
        }
        // Saving runs on io. The IllegalStateException that saveActivatedQrTicket throws for a
        // partial response reaches the error callback, which shows its message.
        disposables.add(
            Completable.fromAction { saveActivatedQrTicket(stamp, response) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideProgress()
                    refreshTickets()
                    // The active tickets screen lists tickets by activation time; -1 opens it on the last, the one activated now.
                    runWhenBound { it.openActiveTicket(-1, null) }
                }, { error -> onQrTicketActivationFailed(error.message) })
        )
    }

    /**
     * The codes the order service returns make the ticket's QR payload; a response without them
     * is refused.
     */
    private fun saveActivatedQrTicket(stamp: PurchasedTicketStamp, response: ActivateTicketResponse) {
        val validFrom = response.validFromUTC
        val validTo = response.validToUTC
        val field3 = response.field3
        val field4 = response.field4
        val field5 = response.field5
        val field6 = response.field6
        val field7 = response.field7
        val field8 = response.field8
        val field11 = response.field11
        val field14 = response.field14
        // All ten fields must be present; activationDate and remainingActivations are passed to
        // createActivatedTicket as they come.
        if (validFrom == null || validTo == null || field3 == null || field4 == null || field5 == null || field6 == null ||
            field7 == null || field8 == null || field11 == null || field14 == null
        ) {
            throw IllegalStateException(ActivateTicketErrorCode.INVALID_RESPONSE_DATA.value)
        }
        databaseProvider.createActivatedTicket(
            stamp, field3, field4, field5, field6, field7, field8, field11, field14,
            validFrom, validTo, response.activationDate, response.remainingActivations
        )
    }

    /**
     * Without a message, the generic retry text is shown; canRetry defaults to false.
     */
    private fun onQrTicketActivationFailed(message: String?, canRetry: Boolean = false) {
        hideProgress()
        showActivationError(
            ActivationErrorArgs.builder()
                .textArg(message ?: context.getString(R.string.error_occurred_retry))
                .showRetry(canRetry)
                .iconSource(R.drawable.ic_unable_to_validate)
                .build()
        )
    }

    private fun showActivationError(args: ActivationErrorArgs) {
        runWhenBound { it.showActivationError(args) }
    }

    /**
     * Releases a QR ticket active on another device so it can be activated here.
     */
    fun deactivateTicket(stamp: PurchasedTicketStamp) {
        // A stamp with no QR item UUID does nothing.
        val qrItemUuid = stamp.qrItemUuid ?: return
        runWhenBound { it.setLoading(true) }
        // On success, the result is shown and tickets resync from the server. A failed call is
        // logged and shown as a failed deactivation.
        disposables.add(
            Single.fromCallable { qrOrderManager.deactivateTicket(qrItemUuid) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deactivated ->
                    hideProgress()
                    runWhenBound { it.showDeactivationResult(deactivated) }
                    if (deactivated) {
                        refreshTicketsFromServer()
                    }
                }, { error ->
                    CrashlyticsErrorLogger(error)
                    hideProgress()
                    runWhenBound { it.showDeactivationResult(false) }
                })
        )
    }

    /**
     * Asks the order service to refund the order item; a refunded ticket leaves the list at the
     * next sync.
     */
    fun cancelOrderItem(orderItemUuid: String) {
        // The use case's previous call is freed first. Success shows the refund result and
        // resyncs; an error is logged and shown as a failed refund.
        runWhenBound { it.setLoading(true) }
        refundTicketUseCase.freeDisposable()
        refundTicketUseCase.execute({
            hideProgress()
            runWhenBound { view -> view.showRefundResult(true) }
            refreshTicketsFromServer()
        }, { error ->
            CrashlyticsErrorLogger(error)
            hideProgress()
            runWhenBound { view -> view.showRefundResult(false) }
        }, orderItemUuid)
    }
}
