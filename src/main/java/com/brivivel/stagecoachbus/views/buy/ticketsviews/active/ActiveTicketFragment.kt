/*
 * Shows the signed-in user's active tickets as horizontally paged cards and acts as the view that
 * ActiveTicketPresenter drives. The presenter pushes ticket lists through showTickets, and the
 * fragment diffs them into ActiveTicketAdapter, or switches to an empty state for guests, after
 * logout or when it is told to go back. Card taps flip the fully visible card between its face and
 * its terms using four shared animator sets. Screen brightness is raised while tickets are on
 * screen and restored when they are hidden or the fragment pauses or loses its view. The order of
 * calls matters: onAttach injects dependencies and reads the nav args, onPresenterReady hands the
 * ticket uuid to the presenter, and onViewCreated builds the animators, layout manager and adapter
 * that the other methods rely on.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.database.word.Word
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ScreenActiveTicketBinding
import com.brivivel.stagecoachbus.events.LoggedOutEvent
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterDialog
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.SecurityUtils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.setDefaultBrightness
import com.brivivel.stagecoachbus.utils.setMaxBrightness
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.buy.ticketsviews.FirstTimeWhenUserActivatesMoreThanOneTicketFragment
import com.brivivel.stagecoachbus.views.home.ticketview.ActiveTicketAdapter
import com.brivivel.stagecoachbus.views.home.ticketview.QRTicketOnClickListener
import com.brivivel.stagecoachbus.views.home.ticketview.SingleActiveTicketOnClickListener
import com.brivivel.stagecoachbus.views.home.ticketview.SingleActiveTicketView
import com.brivivel.stagecoachbus.views.home.ticketview.activeticketview.AbstractQrActiveTicketView
import com.brivivel.stagecoachbus.views.home.ticketview.activeticketview.QRActiveTicketView
import com.brivivel.stagecoachbus.views.tickets.TicketsFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import qrcode.QrCodeGenerator

/**
 * Serves as the presenter's view and as the click listener the adapter uses for both plain and QR
 * ticket cards, so every card tap comes back through this class.
 */
class ActiveTicketFragment  constructor(
) : BasePresenterDialog<ActiveTicketPresenter, ActiveTicketPresenter.ActiveTicketView, ActiveTicketPresenter.ActiveTicketViewState>(R.layout.screen_active_ticket),
    ActiveTicketPresenter.ActiveTicketView,
    SingleActiveTicketOnClickListener,
    QRTicketOnClickListener {

    /**
     * Resolved from resources on each read, so it needs an attached context; onResume uses it as
     * the logged screen name.
     */
    val title: String
        get() = getString(R.string.active_tickets)
    /**
     * True while ticket cards are shown and brightness should be at maximum. showEmptyState sets
     * and clears it, and onResume and setUserVisibleHint reapply maximum brightness from it.
     * onPause lowers brightness without clearing it, so a later resume raises it again.
     */
    private var isBrightnessMaxed = false
    /**
     * Only ever holds its initial false here, so isFullScreen reports false.
     */
    private var fullScreen2 = false
    /**
     * Valid only between view creation and onDestroyView; the click and presenter callbacks read
     * it.
     */
    private val viewbinding by FragmentViewBindingDelegate(this, ScreenActiveTicketBinding::bind)
    private val navArgs: ActiveTicketFragmentArgs by navArgs()
    /**
     * Created on first use, which is the first back-button click.
     */
    private val navigator by lazy { TabNavigator(this) }

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var mobileSecureApiManager: SecureApiServiceRepository

    @Inject
    lateinit var networkStateRepository: NetworkStateRepository

    @Inject
    lateinit var qrCodeGenerator: QrCodeGenerator

    @Inject
    lateinit var securityUtils: SecurityUtils

    /**
     * Inflated in onViewCreated. flipTicketCard retargets these same four sets at whichever card
     * is being flipped rather than creating new animators per card.
     */
    private lateinit var cardLeftIn: AnimatorSet
    private lateinit var cardLeftOut: AnimatorSet
    private lateinit var cardRightIn: AnimatorSet
    private lateinit var cardRightOut: AnimatorSet
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Fully visible position captured in onPause and again in showTickets; -1 means nothing is
     * captured.
     */
    private var savedTicketPosition: Int = -1
    /**
     * Position to scroll to on the next showTickets. It is seeded from the nav args and reset to
     * -1 once it has been used.
     */
    private var pendingTicketPosition: Int = -1
    /**
     * Held from onAttach until onPresenterReady passes it on; an empty nav arg becomes null.
     */
    private var ticketToActivateUuid: String? = null
    /**
     * App-wide bus subscription, alive only between onStart and onStop.
     */
    private var busSubscription: Disposable? = null
    private val intentFilter = IntentFilter()
    /**
     * Each local data-updated broadcast asks the presenter to refresh ticket status. It is
     * registered only while the fragment is resumed.
     */
    private val dataUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter?.refreshTicketStatus()
        }
    }
    /**
     * Set in onViewCreated; any access before then throws UninitializedPropertyAccessException.
     */
    private lateinit var activeTicketAdapter: ActiveTicketAdapter

    /**
     * Finds the card whose view tag is the fully visible position as a string, the same lookup the
     * click handlers use. It yields null when no card is fully visible, for example mid-swipe, or
     * when no view carries that tag.
     */
    private val currentQrActiveTicketView: QRActiveTicketView?
        get() {
            val currentPosition =  linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            if (currentPosition >= 0) {
                val currentChild = viewbinding.activeTickets.findViewWithTag<View>("" + currentPosition)
                return currentChild as QRActiveTicketView?
            }
            return null
        }

    override val isFullScreen: Boolean get() = fullScreen2

    /**
     * The orderItem argument is not used; the card to flip is whichever is fully visible. When no
     * card is fully visible the position is -1 and nothing happens.
     */
    override fun onOrderItemClicked(orderItem: OrderItem) {
        with(viewbinding) {
            val currentPosition =  linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            if (currentPosition >= 0) {
                val ticketCard = activeTickets.findViewWithTag<View>("" + currentPosition)
                flipTicketCard(ticketCard as AbstractQrActiveTicketView, currentPosition)
            }
        }
    }

    /**
     * The presenter loads the link and reports progress back through setLoadingUrl.
     */
    override fun onTicketCodeClicked(link: String) {
        presenter.loadUrlAndNotify(link)
    }

    /**
     * Always asks for a fresh status. Only when nested in a TicketsFragment does it also switch to
     * the my-tickets tab and show the empty state.
     */
    override fun onTicketStampClicked(purchasedTicketStamp: PurchasedTicketStamp) {
        presenter?.refreshTicketStatus()
        val tickets = parentFragment as TicketsFragment?
        if(tickets != null ){
            tickets.showMyTicketsTab()
            showEmptyState(true)
        }
    }

    /**
     * Opens the link with any app that handles ACTION_VIEW for it; when none exists a toast is
     * shown instead of crashing.
     */
    override fun onTicketIdClicked(link: String) {
        val phoneNumber = Uri.parse(link)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, phoneNumber))
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.ASOMS))
        }
    }

    /**
     * Same handling as onTicketIdClicked: an ACTION_VIEW intent with a toast fallback.
     */
    override fun onQrCodeClicked(link: String) {
        val phoneNumber = Uri.parse(link)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, phoneNumber))
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.ASOMS))
        }
    }

    /**
     * SingleActiveTicketView is tested first, so it takes this path even if it also matches the
     * second check; it is the only type that also resizes for its terms. Going front to back, the
     * right-out set hides the face and the right-in set shows the terms. Going back, the left pair
     * does the reverse. The adapter is told the new side for this position so a rebind can keep
     * it. Example: a card at position 2 with isBack false gets terms clicks disabled, isBack set
     * to true, and setBackWithAlpha(2, true) before both right sets start.
     */
    private fun flipTicketCard (cardView: View, cardPosition: Int) {
        if (cardView is SingleActiveTicketView) {
            val ticketCard =  cardView as SingleActiveTicketView

            ticketCard.setTermsData()
            ticketCard.setHeightForTerms()
            if (ticketCard.isBack == false) {
                ticketCard.setClickableForTermsAndConditions(false)
                cardRightOut.setTarget(ticketCard.cardView)
                cardRightIn.setTarget(ticketCard.termView)
                ticketCard.isBack = true
                activeTicketAdapter.setBackWithAlpha(cardPosition, true);
                cardRightOut.start()
                cardRightIn.start()
            } else {
                ticketCard.setClickableForTermsAndConditions(true)
                cardLeftOut.setTarget(ticketCard.termView)
                cardLeftIn.setTarget(ticketCard.cardView)
                activeTicketAdapter.setBackWithAlpha(cardPosition, false);
                ticketCard.isBack = false
                cardLeftIn.start()
                cardLeftOut.start()
            }
        } else if (cardView is AbstractQrActiveTicketView) {
            val ticketCard =  cardView as AbstractQrActiveTicketView
            ticketCard.setTermsData()
            if (ticketCard.isBack == false) {
                ticketCard.setClickableForTermsAndConditions(false)
                cardRightOut.setTarget(ticketCard.getCardView())
                cardRightIn.setTarget(ticketCard.getTermView())
                ticketCard.isBack = true
                activeTicketAdapter.setBackWithAlpha(cardPosition, true);
                cardRightOut.start()
                cardRightIn.start()
            } else {
                ticketCard.setClickableForTermsAndConditions(true)
                cardLeftOut.setTarget(ticketCard.getTermView())
                cardLeftIn.setTarget(ticketCard.getCardView())
                activeTicketAdapter.setBackWithAlpha(cardPosition, false);
                ticketCard.isBack = false
                cardLeftIn.start()
                cardLeftOut.start()
            }
        }
    }

    /**
     * Only LoggedOutEvent is acted on; every other bus event is dropped.
     */
    private fun onBusEvent(o: Any?) {
        if (o is LoggedOutEvent) {
            showEmptyState(true)
        }
    }

    /**
     * Logs one multiple-tickets event per list with more than one ticket, plus one student event
     * per student ticket. Stamps without an order item or ticket data are skipped. Example: three
     * tickets, two of them student, give one multiple event and two student events.
     */
    private fun trackTicketTags(tickets: List<PurchasedTicketStamp>?) {
        if (tickets == null) {
            return
        }
        if (tickets.size > 1) {
            brivivelTagManager.logEvent("mt_multiple_active_tickets")
        }
        for (ticket in tickets) {
            val orderItem = ticket.orderItem
            if (orderItem != null) {
                val ticketData = orderItem.ticket
                if (ticketData != null) {
                    if (ticketData.isStudentTicket) {
                        brivivelTagManager.logEvent("mt_active_student_ticket")
                    }
                }
            }
        }
    }

    /**
     * addListener appends, so this must run once per inflation of the sets, as onViewCreated does;
     * calling it again would stack duplicate listeners.
     */
    private fun setupCardAnimatorListeners() {
        cardLeftIn.addListener(ShowTargetOnStartAnimatorListener())
        cardLeftOut.addListener(HideTargetOnEndAnimatorListener())
        cardRightIn.addListener(ShowTargetOnStartAnimatorListener())
        cardRightOut.addListener(HideTargetOnEndAnimatorListener())
    }

    /**
     * The progress bar is hidden in both branches. Brightness is restored only if it had been
     * raised. When showing tickets, the flag is set even if the fragment is not visible to the
     * user; the brightness itself is then applied later by onResume or setUserVisibleHint.
     */
    private fun showEmptyState(show: Boolean) {
        with(viewbinding) {
            if (show) {
                activeTickets.gone()
                title.visible()
                noTicketsDescription.visible()
                // Guests get a login button and guest wording; signed-in users only get the
                // logged-in wording.
                if (secureUserInfoManager.isLoggedIn()) {
                    noTicketsDescription.setText(R.string.no_active_tickets_logged_in)
                    loginButton.gone()
                } else {
                    noTicketsDescription.setText(R.string.no_active_tickets_guest)
                    loginButton.visible()
                }
                if (isBrightnessMaxed) {
                    isBrightnessMaxed = false
                    this@ActiveTicketFragment.setDefaultBrightness()
                }
            } else {
                activeTickets.visible()
                loginButton.gone()
                title.gone()
                noTicketsDescription.gone()
                if (!isBrightnessMaxed) {
                    isBrightnessMaxed = true
                    if (userVisibleHint) {
                        this@ActiveTicketFragment.setMaxBrightness()
                    }
                }
            }
            progressBar.gone()
        }
    }

    /**
     * The diff is calculated while the adapter still holds the old list, because the callbacks
     * read old items from it. Only then are the new list and word stamp stored and the updates
     * dispatched. Items match by orderItemUuid, and move detection is off.
     */
    private fun updateTickets(newTickets: List<PurchasedTicketStamp>?, newWordStamp: Word.WordStamp?) {
        val oldWordStamp = activeTicketAdapter.wordStamp
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int = activeTicketAdapter.itemCount

            // A null list counts as empty, so every old item is dispatched as removed.
            override fun getNewListSize(): Int = newTickets?.size ?: 0

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return activeTicketAdapter.getPurchasedTicketStamp(oldItemPosition)?.orderItemUuid ==
                    newTickets?.get(newItemPosition)?.orderItemUuid;
            }

            // A missing old item never counts as having the same contents
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                (activeTicketAdapter.getPurchasedTicketStamp(oldItemPosition) ?: false) == newTickets?.get(newItemPosition)
                    && isWordUnchanged()

            // The same reference, including both null, counts as unchanged. Exactly one null
            // counts as changed, and two non-null stamps are compared with equals.
            private fun isWordUnchanged(): Boolean {
                return if (oldWordStamp === newWordStamp) {
                    true
                } else {
                    oldWordStamp != null && newWordStamp != null &&
                        oldWordStamp == newWordStamp
                }
            }

            // Stamps that differ give a null payload, which means a full rebind. Equal stamps with
            // a new word stamp give "PAYLOAD_WORD_CHANGED" so the adapter can rebind only the word
            // part. Example: old [A, B] and new [A, B] with a new word give that payload for both
            // positions.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val oldItem = activeTicketAdapter.getPurchasedTicketStamp(oldItemPosition)
                val newItem = newTickets?.get(newItemPosition)
                return when {
                    oldItem != newItem -> null
                    !isWordUnchanged() -> "PAYLOAD_WORD_CHANGED"
                    else -> super.getChangePayload(oldItemPosition, newItemPosition)
                }
            }
        }, false)

        // These assignments must come after calculateDiff and before dispatchUpdatesTo; reversing
        // that order would diff the new list against itself.
        activeTicketAdapter.purchasedTicketStamps = newTickets
        activeTicketAdapter.wordStamp = newWordStamp
        diffResult.dispatchUpdatesTo(activeTicketAdapter)
    }

    /**
     * Logs the open and starts the login screen for a result with request code 12358.
     */
    private fun onLoginClicked(view: View) {
        brivivelTagManager.logEvent("cnp_login_screen_opened")
        startActivityForResult(LoginRegisterActivity.createIntent(requireActivity(), "Active tickets", 7009), 12358)
    }

    override fun showNetworkState(show: Boolean) {
        activeTicketAdapter.setNetworkConnected(show)
    }

    /**
     * Keeps the current word stamp, so only ticket changes are diffed. If a card is fully visible,
     * its position replaces any pending one, including the nav-arg position. With nothing pending,
     * the list scrolls to its last ticket. Example: three tickets, no visible card and no pending
     * position lead to scrollToPosition(2).
     */
    override fun showTickets(list: List<PurchasedTicketStamp>) {
        with(viewbinding) {
            trackTicketTags(list)
            showEmptyState(false)
            setLoading(false)
            activeTicketAdapter.setOnClickListener(this@ActiveTicketFragment)
            activeTicketAdapter.setQrTicketOnClickListener(this@ActiveTicketFragment)
            updateTickets(list, activeTicketAdapter.wordStamp)
            progressBar.gone()
            savedTicketPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            if (savedTicketPosition != -1) {
                pendingTicketPosition = savedTicketPosition
                savedTicketPosition = -1
            }

            val rememberedTicketPosition = if (pendingTicketPosition == -1) list.size - 1 else pendingTicketPosition
            activeTickets.scrollToPosition(rememberedTicketPosition);
            pendingTicketPosition = -1
        }
    }

    /**
     * Targets only the fully visible QR card; nothing changes when none is found.
     */
    override fun setLoadingUrl(show: Boolean) {
        currentQrActiveTicketView?.setTermsLinkVisibility(show)
    }

    override fun setLoading(show: Boolean) {
        viewbinding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Empties the adapter and shows the empty state, which also restores brightness if it was
     * raised.
     */
    override fun getBack() {
        activeTicketAdapter.clearTickets()
        setLoading(false)
        showEmptyState(true)
    }

    /**
     * Restores brightness when the view goes, whatever isBrightnessMaxed says.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this@ActiveTicketFragment.setDefaultBrightness()
    }

    /**
     * Seeds the position that the first showTickets scrolls to.
     */
    private fun ticketPositionFromArgs() {
        with(navArgs) {
            pendingTicketPosition = ticketPosition
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter exists, so the nav-arg position waits for the first showTickets.
        ticketPositionFromArgs()

        // The animator sets must exist before setupCardAnimatorListeners runs below and before any
        // card can be flipped.
        cardLeftIn = AnimatorInflater.loadAnimator(context, R.animator.card_flip_left_in) as AnimatorSet
        cardLeftOut = AnimatorInflater.loadAnimator(context, R.animator.card_flip_left_out) as AnimatorSet
        cardRightIn = AnimatorInflater.loadAnimator(context, R.animator.card_flip_right_in) as AnimatorSet
        cardRightOut = AnimatorInflater.loadAnimator(context, R.animator.card_flip_right_out) as AnimatorSet

        // Guests see the empty state at once; signed-in users keep the loading view until the
        // presenter responds.
        if (!secureUserInfoManager.isLoggedIn()) {
            showEmptyState(true)
        }

        with(viewbinding) {
            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            activeTicketAdapter = ActiveTicketAdapter(
                object : ActiveTicketAdapter.OnArrowClickListener {
                    // Scrolls forward one position, within the item count. With no fully visible
                    // card, -1 becomes 0, so it scrolls to the first ticket.
                    override fun onPreviousArrowClick() {
                        brivivelTagManager.logEvent("mt_active_tickets_swipe")
                        var lastPosition =  linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        lastPosition++
                        if (activeTicketAdapter.itemCount > lastPosition) {
                            activeTickets.smoothScrollToPosition(lastPosition)
                        }
                    }

                    // Scrolls back one position; it does nothing at the first card or when no card
                    // is fully visible.
                    override fun onNextArrowClick() {
                        brivivelTagManager.logEvent("mt_active_tickets_swipe")
                        var lastPosition =  linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        if (lastPosition > 0) {
                            lastPosition--
                            activeTickets.smoothScrollToPosition(lastPosition)
                        }
                    }

                },
                secureUserInfoManager,
                mobileSecureApiManager,
                brivivelTagManager,
                qrCodeGenerator,
                requireActivity()
            )

            activeTickets.adapter = activeTicketAdapter
            activeTickets.layoutManager = linearLayoutManager

            // Snaps each swipe to a single card; the override only defers to the default target.
            val pagerSnapHelper = object : PagerSnapHelper() {
                override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                    return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                }
            }

            activeTickets.setHasFixedSize(true)
            activeTickets.isDrawingCacheEnabled = true
            activeTickets.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

            pagerSnapHelper.attachToRecyclerView(activeTickets)

            // Reports the ticket that ends up on screen to the presenter for auditing after each
            // settle.
            activeTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Starts at -1 so the first state change can never look like a settle.
                private var scrollState = -1

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView reports zero deltas after a layout pass without movement, such
                    // as after new data or scrollToPosition, so the card shown then is reported
                    // too.
                    if (dx == 0 && dy == 0) {
                        reportSettledTicket(recyclerView)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a settling-to-idle change counts, as when a fling or smooth scroll
                    // ends; a drag released straight to idle is not reported here.
                    if (scrollState == RecyclerView.SCROLL_STATE_SETTLING && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        reportSettledTicket(recyclerView)
                    }
                    scrollState = newState
                }

                private fun reportSettledTicket(recyclerView: RecyclerView) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        brivivelTagManager.logEvent("mt_active_tickets_swipe")
                        val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        // With no fully visible card the position is -1; whatever the adapter
                        // returns for it is passed on.
                        presenter.auditTicketView(activeTicketAdapter.getPurchasedTicketStamp(currentPosition))
                    }
                }
            })

            setupCardAnimatorListeners()

            loginButton.setOnClickListener(::onLoginClicked)
            backButton.setOnClickListener(::onBackClicked)
        }
    }

    private fun onBackClicked(view: View) {
        navigator.handleBack()
    }

    /**
     * The window is secured and the bus is subscribed only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        securityUtils.secureWindow(activity)
        busSubscription = SCApplication.getInstance().bus.subscribe { onBusEvent(it) }
    }

    /**
     * Undoes onStart in reverse, disposing of the subscription so no events arrive while stopped.
     */
    override fun onStop() {
        super.onStop()
        securityUtils.unsecureWindow(activity)
        busSubscription?.dispose()
        busSubscription = null
    }

    /**
     * Saves the visible position and stops broadcast updates. Brightness is lowered but the flag
     * is kept, so onResume can raise it again.
     */
    override fun onPause() {
        super.onPause()
        savedTicketPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(dataUpdatedReceiver)
        setDefaultBrightness()

    }

    override fun onResume() {
        super.onResume()
        brivivelTagManager.logEvent("mt_active_tickets_opened")
        brivivelTagManager.logScreenView(title, ActiveTicketFragment::class.java.simpleName)
        intentFilter.addAction("com.brivivel.DATA_UPDATED_INFO")
        intentFilter.addAction("com.brivivel.DATA_UPDATED_INFO")
        // Registered here and unregistered in onPause, so refreshes only arrive while the fragment
        // is resumed.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(dataUpdatedReceiver, intentFilter)

        // Brightness goes up only when the user can see the fragment and ticket cards are showing.
        if (userVisibleHint && isBrightnessMaxed) {
            this@ActiveTicketFragment.setMaxBrightness()
        }
    }

    /**
     * Injection comes first because the injected fields are used from onViewCreated onward.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponents2.inject(this)
        // Read before the dialog is created, which is when the presenter is handed it.
        ticketToActivateUuid = navArgs.ticketToActivateUuid.ifEmpty { null }
    }

    override fun getPresenterFactory(): PresenterFactory<ActiveTicketPresenter> {
        return ActiveTicketPresenterFactory(SCApplication.getInstance())
    }

    /**
     * Clearing the uuid means the presenter receives it only on the first ready call; later calls
     * pass null.
     */
    override fun onPresenterReady(presenter: ActiveTicketPresenter) {
        presenter.setInitialParams(ticketToActivateUuid)
        ticketToActivateUuid = null
    }

    /**
     * Flips the fully visible card; nothing happens when no card is fully visible.
     */
    override fun onOrderItemSelected(orderItem: OrderItem) {
        with(viewbinding) {
            val currentPosition =  linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            if (currentPosition >= 0) {
                val ticketCard = activeTickets.findViewWithTag<View>("" + currentPosition)
                flipTicketCard(ticketCard as SingleActiveTicketView, currentPosition)
            }
        }
    }

    /**
     * Shown through the activity's fragment manager rather than this dialog's own child manager.
     */
    override fun showFirstTimeMultiTicketInfo() {
        FirstTimeWhenUserActivatesMoreThanOneTicketFragment
            .newInstance()
            .show(requireActivity().supportFragmentManager.beginTransaction(), FirstTimeWhenUserActivatesMoreThanOneTicketFragment.TAG)
    }

    /**
     * Becoming visible with tickets showing raises brightness and asks the presenter for the QR
     * ticket. Every other case, including becoming visible with no tickets, restores default
     * brightness.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isBrightnessMaxed) {
            setMaxBrightness()
            presenter.getQrTicketFromServerIfCustomerUuidNotNullOrEmpty();
        } else {
            setDefaultBrightness()
        }
    }

    /**
     * Keeps the current tickets and swaps only the word stamp, so each ticket whose stamp is
     * unchanged is rebound with the word payload.
     */
    override fun setWordOfTheDay(wordStamp: Word.WordStamp) {
        updateTickets(activeTicketAdapter.purchasedTicketStamps, wordStamp)
    }

    /**
     * Publishes result 0 under this key before dismissal completes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setNavigationResult("ActiveTicketFragment", 0)
        super.onDismiss(dialog)
    }

    companion object
}
