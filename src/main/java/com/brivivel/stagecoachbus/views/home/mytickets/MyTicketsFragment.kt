/*
 * Shows the customer's tickets as four lists, one after the other, in a single RecyclerView joined
 * by a ConcatAdapter, and sends taps on them to MyTicketsPresenter or to TabNavigator. The
 * presenter drives the screen through the MyTicketsView methods implemented here: the loading bar,
 * the switch between logged-out, empty and list states, and the activation, walkthrough, refund
 * and deactivation dialogs. Results of the QR activation and walkthrough screens come back through
 * observeNavigationResult.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext
import com.brivivel.stagecoachbus.logic.usecase.tickets.AddTicketsToBasketUseCase
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.navigation.observeNavigationResult
import com.brivivel.stagecoachbus.navigation.ticketsDestinationId
import com.brivivel.stagecoachbus.uimodel.ratemyride.RateMyRideUiModel
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.visibleOrGone
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndTextLinkFragment
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.home.mytickets.adapter.ActiveOnOtherDeviceTicketsAdapter
import com.brivivel.stagecoachbus.views.home.mytickets.adapter.ActiveTicketsAdapter
import com.brivivel.stagecoachbus.views.home.mytickets.adapter.ExpiredTicketsAdapter
import com.brivivel.stagecoachbus.views.home.mytickets.adapter.MyTicketsAdapter
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.TransferActivity
import com.brivivel.stagecoachbus.views.home.ticketview.TicketOnClickListener
import com.brivivel.stagecoachbus.views.home.ticketview.infoscreen.ActivateTicketAfter72HoursFragment
import com.brivivel.stagecoachbus.views.tickets.TicketsFragment
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The "My tickets" tab: the customer's active tickets, tickets to use, tickets active on another
 * device and expired tickets, one list after the other.
 */
class MyTicketsFragment : BasePresenterFragment<MyTicketsPresenter, MyTicketsView, EmptyViewState>(R.layout.fragment_my_tickets),
    MyTicketsView {

    private val binding by FragmentViewBindingDelegate(this, MyTicketsBindingFunction)

    private val navigator by lazy { TabNavigator(this) }

    /**
     * Active tickets: tapping a card opens the active ticket screen at the position the adapter
     * reports, with no ticket to activate. "Buy again" goes through repurchase and "Rate my ride"
     * through openRateMyRide.
     */
    private val activeTicketsAdapter = ActiveTicketsAdapter(true, ::openRateMyRide, object : TicketOnClickListener() {
        override fun onOrderItemPositionClicked(orderItem: OrderItem, position: Int) {
            openActiveTicket(position, null)
        }

        override fun onOrderItemSelected(orderItem: OrderItem) = repurchase(orderItem)
    })

    /**
     * Tickets not yet used: a stamp tap starts the presenter's activation checks, an order item
     * tap asks to cancel (refund) it, details open the transfer screen, and both refresh and
     * sharing resync with the order service.
     */
    private val ticketsToUseAdapter = MyTicketsAdapter(true, object : TicketOnClickListener() {
        override fun onStampClicked(purchasedTicketStamp: PurchasedTicketStamp) {
            getPresenter().onActivateClicked(purchasedTicketStamp)
        }

        override fun onOrderItemClicked(orderItem: OrderItem) {
            showCancelConfirmation(orderItem)
        }

        override fun onStampDetailsClicked(purchasedTicketStamp: PurchasedTicketStamp) {
            // A stamp without an order item opens nothing. A missing ticket or ticket name is
            // passed as an empty string, and the order item UUID is passed as it is.
            val orderItem = purchasedTicketStamp.orderItem ?: return
            TransferActivity.start(requireContext(), orderItem.ticket?.ticketName.orEmpty(), orderItem.orderItemUuid)
        }

        override fun onCloseClicked() {
            navigator.openMyAccountEdit(false)
        }

        override fun onRefresh() {
            getPresenter().refreshTicketsFromServer()
        }

        override fun onOrderItemShared(orderItem: OrderItem) {
            getPresenter().refreshTicketsFromServer()
        }

        override fun onOrderItemSelected(orderItem: OrderItem) = repurchase(orderItem)
    })

    /**
     * Tickets active on another device: the details tap asks to deactivate the ticket there,
     * through showDeactivateConfirmation.
     */
    private val activeOnOtherDeviceTicketsAdapter = ActiveOnOtherDeviceTicketsAdapter(true, ::openRateMyRide, object : TicketOnClickListener() {
        override fun onOrderItemDetailsClicked(orderItem: OrderItem) {
            showDeactivateConfirmation(orderItem)
        }

        // This card's "Rate my ride" reports its tap as the order item selected.
        override fun onOrderItemSelected(orderItem: OrderItem) {
            orderItem.ticket?.let(::openRateMyRide)
        }
    })

    private val expiredTicketsAdapter = ExpiredTicketsAdapter(true, ::openRateMyRide, object : TicketOnClickListener() {
        override fun onOrderItemSelected(orderItem: OrderItem) = repurchase(orderItem)
    })

    fun getPresenter(): MyTicketsPresenter = presenter

    /**
     * The presenter is built with the application singleton, not with this fragment.
     * requireContext() throws unless the fragment is attached, so the factory can only be created
     * while it is.
     */
    override fun getPresenterFactory(): PresenterFactory<MyTicketsPresenter> =
        object : PresenterFactoryBaseContext<MyTicketsPresenter>(requireContext()) {
            override fun createPresenter() = MyTicketsPresenter(SCApplication.getInstance())

            override fun getPresenterClass() = MyTicketsPresenter::class.java
        }

    /**
     * Nothing to do here: loading starts in the presenter's bindView, which shows the stored
     * tickets and then syncs them.
     */
    override fun onPresenterReady(presenter: MyTicketsPresenter) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated and before any adapter listener can
        // fire.
        fragmentComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ticketsList.layoutManager = LinearLayoutManager(requireContext())
            // The ConcatAdapter order fixes the screen order: active, to use, active on another
            // device, expired. Each adapter keeps its own items, which showTickets replaces.
            ticketsList.adapter = ConcatAdapter(activeTicketsAdapter, ticketsToUseAdapter, activeOnOtherDeviceTicketsAdapter, expiredTicketsAdapter)
            loginView.loginButton.setOnClickListener {
                startActivity(LoginRegisterActivity.createIntent(requireActivity(), getString(R.string.my_tickets), 7009))
            }
            // The primary button opens the buy tab only when the parent fragment is a
            // TicketsFragment; otherwise it does nothing. The secondary button retries the server
            // sync.
            emptyView.primaryButton.setOnClickListener { (parentFragment as? TicketsFragment)?.showBuyTicketTab() }
            emptyView.secondaryButton.setOnClickListener { presenter.refreshTicketsFromServer() }
        }
    }

    override fun onRefreshClick() {
        presenter.refreshTicketsFromServer()
    }

    override fun setLoading(loading: Boolean) {
        binding.progressBar.visibleOrGone(loading)
    }

    /**
     * Only the login prompt stays visible; the list and empty view are hidden without clearing the
     * adapters.
     */
    override fun showLoggedOut() {
        with(binding) {
            loginView.root.visible()
            emptyView.root.gone()
            ticketsList.gone()
        }
    }

    override fun showTickets(
        activeTickets: List<PurchasedTicketStamp>,
        ticketsToUse: List<PurchasedTicketStamp>,
        activeOnOtherDeviceTickets: List<PurchasedTicketStamp>,
        expiredTickets: List<PurchasedTicketStamp>
    ) {
        activeTicketsAdapter.items = activeTickets
        ticketsToUseAdapter.items = ticketsToUse
        activeOnOtherDeviceTicketsAdapter.items = activeOnOtherDeviceTickets
        expiredTicketsAdapter.items = expiredTickets
        // The empty view shows only when all four lists are empty, so a single expired ticket is
        // enough to show the list. The login view is hidden in both cases, which replaces any
        // logged-out state.
        val hasTickets = activeTickets.isNotEmpty() || ticketsToUse.isNotEmpty() || activeOnOtherDeviceTickets.isNotEmpty() || expiredTickets.isNotEmpty()
        with(binding) {
            loginView.root.gone()
            emptyView.root.visibleOrGone(!hasTickets)
            ticketsList.visibleOrGone(hasTickets)
        }
    }

    override fun onTicketsRefreshed() {
        presenter.refreshTickets()
    }

    override fun openActiveTicket(position: Int, ticketToActivateUuid: String?) {
        navigator.openActiveTicket(position, ticketToActivateUuid)
    }

    override fun openActivateQrTicket(ticket: Ticket, stamp: PurchasedTicketStamp, isCarnetActivated: Boolean) {
        // The result observer is registered after each open. When the activation screen reports
        // ACTIVATE_QR_TICKET_RESULT, the presenter activates the QR stamp it kept from
        // onActivateClicked.
        navigator.openActivateQrTicket(ticket, stamp, isCarnetActivated)
        observeNavigationResult(ticketsDestinationId, arrayOf(ACTIVATE_QR_TICKET_RESULT)) { presenter.activateQrTicket() }
    }

    override fun openCantActivateTicketNow(ticket: Ticket) {
        navigator.openCantActivateTicketNow(ticket)
    }

    override fun openActivateTicketAfter72Hours() {
        ActivateTicketAfter72HoursFragment().show(childFragmentManager, "ActivateTicketAfter72HoursFragment")
    }

    override fun showActivationError(args: ActivationErrorArgs) {
        val dialog = QRTicketActivationUnsuccessfulFragment.newInstance(args)
        // Settings opens the system date and time settings, for the wrong-clock error. Retry
        // resyncs tickets from the server rather than repeating the activation.
        dialog.setActivationUnsuccessfulListener(object : QRTicketActivationUnsuccessfulFragment.ActivationUnsuccessfulListener {
            override fun onSettingsRequested() {
                startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            }

            override fun onRetryRequested() {
                getPresenter().refreshTicketsFromServer()
            }
        })
        dialog.show(childFragmentManager, "QRTicketActivationUnsuccessfulFragment")
    }

    override fun showRefundResult(refunded: Boolean) {
        // Success and failure share the icon and the close button and differ only in title and
        // description. RefundResultDismiss is built with the dialog it belongs to.
        val resultFragment = if (refunded) {
            OneActionBtnAndTextLinkFragment.newInstance(R.drawable.ic_unable_to_validate, R.string.my_tickets_refund_success_title, R.string.my_tickets_refund_success_description, R.string.close)
        } else {
            OneActionBtnAndTextLinkFragment.newInstance(R.drawable.ic_unable_to_validate, R.string.my_tickets_refund_failed_title, R.string.error_occurred_retry, R.string.close)
        }
        resultFragment.btnOnClickListener = RefundResultDismiss(resultFragment)
        resultFragment.show(childFragmentManager, "RefundResult")
    }

    override fun showDeactivationResult(deactivated: Boolean) {
        // Success uses its own dialog. Failure reuses the one-button dialog with
        // DeActivateUnsuccessfulDismiss, an object that takes no reference to the dialog.
        if (deactivated) {
            DeActivateSuccessFragment().show(childFragmentManager, "DeActivateSuccessFragment")
        } else {
            OneActionBtnAndTextLinkFragment.newInstance(R.drawable.ic_unable_to_validate, R.string.my_tickets_deactivate_failed_title, R.string.error_occurred_retry, R.string.close)
                .apply { btnOnClickListener = DeActivateUnsuccessfulDismiss }
                .show(childFragmentManager, "DeActivateUnsuccessful")
        }
    }

    override fun showActiveTicketWalkthrough() {
        // The highlight runs from the list's top on screen to the bottom of its first child. With
        // the list at y=300 and a first card 240 high, it covers 300 to 540. If no child is laid
        // out yet, the height is 0 and both edges are 300.
        val location = IntArray(2)
        binding.ticketsList.getLocationOnScreen(location)
        val firstCardHeight = binding.ticketsList.getChildAt(0)?.height ?: 0
        navigator.openWalkthrough(
            location[1],
            location[1] + firstCardHeight,
            getString(R.string.my_tickets_walkthrough_title),
            getString(R.string.my_tickets_walkthrough_message),
            getString(R.string.close),
            0.5f,
            ACTIVE_TICKET_WALKTHROUGH_REQUEST
        )
        // The walkthrough result arrives under the same key it was opened with. The handler gets
        // result.first with result.second cast to Int, and that cast throws for any other type.
        observeNavigationResult(ticketsDestinationId, arrayOf(ACTIVE_TICKET_WALKTHROUGH_REQUEST)) { result ->
            ActiveTicketWalkthroughResultHandler(this)(result.first to result.second as Int)
        }
    }

    /**
     * "Buy again": puts the ticket in the basket and opens it.
     */
    private fun repurchase(orderItem: OrderItem) {
        // An order item without a ticket does nothing. The basket result is handled on the main
        // thread: OK opens the basket, and any other code shows an error dialog with an empty
        // title and the code's message, or an empty message if there is none.
        val ticket = orderItem.ticket ?: return
        addDisposable(AddTicketsToBasketUseCase(cacheTicketManager).addToBasket(ticket)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ errorCode ->
                if (errorCode == BasketErrorCode.OK) navigator.openBasket()
                else navigator.showErrorDialog("", errorCode.errorMessage.orEmpty(), childFragmentManager)
            }, RepurchaseTicketErrorHandler))
    }

    /**
     * The survey the order service offers for a used ticket, from its card's "Rate my ride".
     */
    private fun openRateMyRide(ticket: Ticket) {
        // The survey comes from presenter.canTakeSurvey, written by the last QR ticket sync,
        // whichever card was tapped. If no survey is offered, nothing opens.
        val survey = presenter.canTakeSurvey ?: return
        navigator.openRateMyRide(RateMyRideUiModel(
            survey.surveyId, survey.ticketName, survey.ticketUuid, survey.durationCategory, survey.ticketProductType, survey.ticketPassengerClass
        ))
    }

    private fun showCancelConfirmation(orderItem: OrderItem) {
        val advisoryFragment = TwoActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.my_tickets_cancel_ticket_title),
            getString(R.string.my_tickets_cancel_ticket_description),
            getString(R.string.my_tickets_cancel_ticket_button),
            getString(R.string.keep_ticket)
        )
        // The first button confirms, using MyTicketCancelConfirm built with this fragment, the
        // order item and the dialog. The second button keeps the ticket and gets only the dialog.
        advisoryFragment.firstBtnOnClickListener = MyTicketCancelConfirm(this, orderItem, advisoryFragment)
        advisoryFragment.secondBtnOnClickListener = MyTicketCancelDismiss(advisoryFragment)
        advisoryFragment.show(childFragmentManager, "MyTicketCancel")
    }

    private fun showDeactivateConfirmation(orderItem: OrderItem) {
        // The stamp is looked up by order item UUID in the other-device adapter's current items.
        // No match, or a stamp that can't be deactivated, means no dialog. Confirming hands that
        // stamp to the presenter's deactivateTicket.
        val stamp = activeOnOtherDeviceTicketsAdapter.items.firstOrNull { it.orderItemUuid == orderItem.orderItemUuid } ?: return
        if (!stamp.isCanBeDeactivate) {
            return
        }
        val deactivateFragment = DeactivateQrTicketFragment.newInstance(getString(R.string.url_contact_us))
        deactivateFragment.onConfirmClickListener = { presenter.deactivateTicket(stamp) }
        deactivateFragment.show(childFragmentManager, "DeactivateQrTicketFragment")
    }

    /**
     * The first key names the activation screen's result. The second is both the walkthrough's
     * request code and the key its result comes back under.
     */
    companion object {
        private const val ACTIVATE_QR_TICKET_RESULT = "ActivateQrTicketFragment"
        private const val ACTIVE_TICKET_WALKTHROUGH_REQUEST = "activeTicketWalkthroughRequest"
    }
}
