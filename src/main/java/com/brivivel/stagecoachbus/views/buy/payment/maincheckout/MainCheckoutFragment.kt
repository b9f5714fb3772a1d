/*
 * Runs the basket checkout screen as the view half of an MVP pair. The presenter pushes basket
 * totals, ticket groups and the chosen payment method in through the MainCheckoutView callbacks,
 * and the fragment sends user actions back to it: discount codes, adding or removing tickets, and
 * paying. Ticket groups are paged through MainCheckoutTicketAdapter, and TicketPageChangeListener
 * keeps the page header in step. Sub-screens and payment flows start through BasketNavigator, and
 * their outcomes return to onActivityResult keyed by request code. Cart analytics read and update
 * per-ticket data in firebaseAnalyticsCache. The navigator exists only from the first onResume, so
 * navigation asked for before then is dropped.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.brivivel.bps.models.gpay.PaymentMethods
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentMainCheckoutBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.PaymentMethodItem.PaymentType
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.BasketUI
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.GroupedBasketItems
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode
import com.brivivel.stagecoachbus.navigation.BasketNavigator
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.ViewUtils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.BoughtTicketCardListener.TicketAddedObserver
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.BoughtTicketCardListener.TicketRemovedObserver
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod.BpsPaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultHandler
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultListener
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import javax.inject.Inject

class MainCheckoutFragment :
    BasePresenterFragment<MainCheckoutPresenter, MainCheckoutPresenter.MainCheckoutView, EmptyViewState>(R.layout.fragment_main_checkout), MainCheckoutPresenter.MainCheckoutView {
    private val viewBinding by FragmentViewBindingDelegate(this, FragmentMainCheckoutBinding::bind)

    @Inject
    lateinit var takePaymentRepository: TakePaymentRepository

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var firebaseAnalyticsCache: FirebaseAnalyticsCachePrefs

    /**
     * Passed unchanged to paymentButtons.setupView, together with the selected method and the
     * payment repository.
     */
    @Inject
    lateinit var googleBaseAllowedPaymentMethods: List<PaymentMethods>

    /**
     * Stays null until onResume creates it. Every use goes through ?., so calls made before the
     * first resume do nothing.
     */
    private var navigator: BasketNavigator<MainCheckoutFragment>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that every @Inject field is set before onViewCreated and onResume
        // read it.
        fragmentComponents.inject(this)
    }

    override fun getPresenterFactory(): PresenterFactory<MainCheckoutPresenter> {
        // The presenter factory is built from the application context rather than from the
        // activity.
        return MainCheckoutPresenterFactory(requireActivity().applicationContext)
    }

    override fun getTitle(): String {
        return getString(R.string.basket_Basket)
    }

    override fun isBasketVisible(): Boolean {
        return false
    }

    override fun isNotificationEnabled(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            // The refresh message is expanded by showBasketRefreshNeeded, and tapping it asks the
            // presenter to reload the basket.
            messageText.setOnClickListener { presenter.refreshBasket() }
            hintText.setOnClickListener {
                openTermsAndConditions()
            }

            addDisposable(paymentButtons.getChangePaymentMethodClicked()
                .subscribe { openChangePaymentMethod() }
            )
            // Only CARD and PAYPAL are handled here, and any other payment type is ignored. For a
            // card, the presenter's success tag is handed to MyBasketActivity before the new-card
            // screen opens.
            addDisposable(paymentButtons.getAddPaymentMethod()
                .subscribe { paymentType ->
                    if (paymentType == PaymentType.CARD) {
                        (requireActivity() as MyBasketActivity).setSuccessfulPaymentTag(
                            presenter.paymentSuccessfulEventTag
                        )

                        navigator?.navigateToNewCard()
                    } else if (paymentType == PaymentType.PAYPAL) {
                        // The fragment itself is passed, so the PayPal outcome can come back
                        // through onActivityResult.
                        navigator?.startPayPalConnect(this@MainCheckoutFragment)
                    }
                }
            )
            // The button's payment type goes straight to the presenter, and the presenter picks
            // the payment path.
            addDisposable(paymentButtons.getPayNow()
                .subscribe { paymentType ->
                    presenter.payNowWithDefaultMethod(paymentType)
                }
            )
            // This must run before showTickets, because showTickets casts pager.adapter to
            // MainCheckoutTicketAdapter.
            initTicketsRecyclerView()

            closeImage.setOnClickListener {
                // Opens or closes the discount code entry and rotates this arrow to match.
                toggleDiscountCodeField()
            }

            button.setOnClickListener {
                presenter.applyDiscountCode(editText.text?.toString())
            }

            dividerView.setOnClickListener {
                // Clears the typed discount code; any code already applied stays in place.
                editText.setText(null)
            }

            chevronRight.setOnClickListener {
                // The chevron moves to the next page and logoImage to the previous one.
                // TicketPageChangeListener hides each of them at its end of the list.
                showNextTicket()
            }

            logoImage.setOnClickListener {
                showPreviousTicket()
            }
        }
    }

    /**
     * Builds the adapter, attaches the card listener and the page listener, then installs the
     * adapter. Every card callback ignores a null group.
     */
    private fun initTicketsRecyclerView() = viewBinding.apply {
        val adapter =
            MainCheckoutTicketAdapter(
                childFragmentManager,
                requireContext()
            )
        adapter.setListener(object : BoughtTicketCardListener {
            override fun onTicketSelected(groupedBasketItems: GroupedBasketItems?) {
                groupedBasketItems?.let {
                    navigator?.navigateToTicketTermsAndConditions(it.ticket)
                }
            }

            override fun removeDiscountCode(discountCode: DiscountCode) {
                showRemoveDiscountScreen(discountCode)
            }

            override fun removeTicket(
                groupedBasketItems: GroupedBasketItems?,
                ticketRemovedObserver: TicketRemovedObserver,
            ) {
                // Removes the whole group. The reported value is the price times the count, for
                // example 2.5 × 3 = 7.5, and wholeGroup = true reports the full quantity.
                groupedBasketItems?.let {
                    trackTicketEvent(
                        it,
                        "remove_from_cart",
                        bundleOf(
                            "currency" to "GBP",
                            "value" to it.ticket.ticketPrice * it.count
                        ),
                        true
                    )
                    // This runs after trackTicketEvent, because that event still reads the cached
                    // list and category data that this call deletes.
                    firebaseAnalyticsCache.removeAllTicketData(it.ticket.ticketUuid)
                    presenter.removeAllTickets(it, ticketRemovedObserver)
                }
            }

            // Adds one more ticket of this group. The value is a single ticket price, and
            // trackTicketEvent raises the cached quantity for add_to_cart.
            override fun addTicket(
                groupedBasketItems: GroupedBasketItems?,
                ticketAddedObserver: TicketAddedObserver,
            ) {
                groupedBasketItems?.let {
                    brivivelTagManager.sendTagWithData(
                        "addAgainTicketClickEvent",
                        BrivivelTagManager.TagBundle.obtain()
                            .setScreenName(googleTagName)
                            .setTicketID(it.ticket.ticketUuid)
                            .getBundle()
                    )
                    trackTicketEvent(
                        it,
                        "add_to_cart",
                        bundleOf(
                            "currency" to "GBP",
                            "value" to it.ticket.ticketPrice
                        )
                    )
                    presenter.addTicket(it, ticketAddedObserver)
                }
            }

            // Reports and removes a single ticket. Since wholeGroup stays false, trackTicketEvent
            // drops the cached data for this uuid itself.
            override fun removeTicketGroup(
                groupedBasketItems: GroupedBasketItems?,
                ticketRemovedObserver: TicketRemovedObserver,
            ) {
                groupedBasketItems?.let {
                    brivivelTagManager.sendTagWithData(
                        "deletedTicketClickEvent",
                        BrivivelTagManager.TagBundle.obtain()
                            .setScreenName(googleTagName)
                            .setTicketID(it.ticket.ticketUuid)
                            .getBundle()
                    )
                    trackTicketEvent(
                        it,
                        "remove_from_cart",
                        bundleOf(
                            "currency" to "GBP",
                            "value" to it.ticket.ticketPrice
                        )
                    )
                    presenter.removeTicket(it, ticketRemovedObserver)
                }
            }

        })
        // Receives both the binding and the fragment, so it can rewrite the "N of M" header and
        // the arrows on each page change.
        pager.addOnPageChangeListener(
            TicketPageChangeListener(
                this,
                this@MainCheckoutFragment
            )
        )
        pager.adapter = adapter
        pager.isNestedScrollingEnabled = false
        // Keeps up to three pages alive on each side of the current one.
        pager.offscreenPageLimit = 3
        // The pager takes focus itself only when none of its children wants it.
        pager.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    /**
     * Runs on every resume. It replaces the presenter's loaded listener, logs the screen and
     * builds a new navigator.
     */
    override fun onResume() {
        super.onResume()
        // From now on, each basket load the presenter reports triggers a begin_checkout event
        // through trackBeginCheckout.
        presenter.onBasketItemsLoadedListener = (object : OnBasketItemsLoadedListener {
            override fun onBasketItemsLoaded(trips: List<GroupedBasketItems>) {
                trackBeginCheckout(trips)
            }
        })
        brivivelTagManager.logScreenView(
            title,
            MainCheckoutFragment::class.java.simpleName
        )
        // The toolbar is updated only when the host is MyBasketActivity.
        if (activity is MyBasketActivity) (activity as MyBasketActivity).updateToolbar(
            title,
            true, true
        )

        trackOpenScreen()
        navigator = BasketNavigator(this)
    }

    /**
     * Only the first applied discount code is used for the labels and views below.
     */
    override fun showBasket(basketUI: BasketUI) {
        viewBinding.apply {
            val appliedDiscountCodesWithSaving = basketUI.allAppliedDiscountCodesWithSaving
            val appliedDiscountCodeApiResponseBasket = appliedDiscountCodesWithSaving.firstOrNull()
            val discountPrice = appliedDiscountCodeApiResponseBasket?.discountCode
            val discountCode = discountPrice?.discountCode
            val discountType = discountPrice?.discountType

            noteText.text = TextFormatUtils.getPriceString(requireContext(), basketUI.discountedPrice)

            // Counts single tickets, not groups. For example, groups holding 2 items and 1 item
            // give 3, which picks the plural form of ticketText.
            val totalCount: Int =
                basketUI.groupedTickets.fold(0) { total, next -> total + next.basketItems.size }

            footerText.text = String.format(
                resources.getQuantityString(R.plurals.ticketText, totalCount),
                totalCount
            )
            // The subtotal and discount rows show only while a code is applied, and the basket
            // discount view only for the "BASKET" type.
            subtotalLayout.isVisible = discountCode != null
            discountLayout.isVisible = discountCode != null
            basketDiscountView.isVisible = (discountType == "BASKET")

            // When a code is applied, the entry field is filled and opened, the pre-discount price
            // is shown and any earlier code error is hidden. With no code, the field is left as it
            // was.
            discountCode?.let {
                editText.setText(discountCode)
                discountCodeFieldLayout.visible()
                val priceBeforeDiscount = TextFormatUtils.getPriceString(requireContext(), basketUI.priceBeforeDiscount)
                summaryText.text = priceBeforeDiscount
                summaryValueText.text = getString(
                    R.string.main_checkout_discount_price_text,
                    basketUI.basketDiscountAmount
                )
                discountCodeError.gone()
                if (discountType == "BASKET") {
                    basketDiscountView.binding.textCode.text = discountCode
                    // The remove icon opens the same confirmation dialog as the one used for
                    // discounts shown on ticket cards.
                    basketDiscountView.binding.solidRoundedIconView.setOnClickListener {
                        showRemoveDiscountScreen(discountPrice!!)
                    }
                }
            }
        }
    }


    override fun showSelectedPaymentMethod(selectedPaymentMethod: Optional<PaymentMethodItem>?) {
        // detailText is shown only when a method is present and its type is FREE. A null or empty
        // Optional hides it.
        if (selectedPaymentMethod != null
            && selectedPaymentMethod.hasValue()
            && selectedPaymentMethod.value!!.paymentType == PaymentType.FREE
        ) {
            viewBinding.detailText.visibility = View.VISIBLE
        } else {
            viewBinding.detailText.visibility = View.GONE
        }

        viewBinding.paymentButtons.setupView(
            selectedPaymentMethod,
            takePaymentRepository,
            googleBaseAllowedPaymentMethods
        )
        trackPaymentMethodSelected(selectedPaymentMethod)
    }

    /**
     * Hides the spinner and swaps in the new list. With more than one page, the header shows, for
     * example, "1 of 3" at page 0, and the chevron stays visible while a page follows. Otherwise
     * the header is hidden.
     */
    override fun showTickets(tickets: List<GroupedBasketItems>) {
        viewBinding.apply {
            progressBar.gone()
            (pager.adapter as MainCheckoutTicketAdapter).setTicketList(tickets)
            if ((pager.adapter as MainCheckoutTicketAdapter).count > 1) {
                subtitleText.text = getString(
                    R.string.basket_NthOfTicketsText,
                    pager.currentItem + 1,
                    tickets.size
                )
                chevronRight.isVisible = (pager.currentItem + 1) < tickets.size
            } else {
                viewPagerHeaderLayout.gone()
            }
        }

    }

    override fun showBasketLimitError() {
        navigator?.navigateToTicketNoLongerExists()
    }

    override fun onBasketEmptied() {
        // An empty basket closes the whole host activity, not only this fragment.
        requireActivity().finish()
    }

    override fun setDiscountVisible(visible: Boolean) {
        viewBinding.discountLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPaymentMethodVisible(visible: Boolean) {
        viewBinding.paymentButtons.isVisible = visible
    }

    fun handleBack() {
        navigator?.handleBack()
    }

    /**
     * Every result is first logged as two tags: one for the request code, then either an ok tag or
     * one carrying the result code. Only after that is it sent to its branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val requestCodeStr = "braintree_request_code$requestCode"
        brivivelTagManager.sendTag(requestCodeStr)

        if (resultCode == Activity.RESULT_OK) {
            brivivelTagManager.sendTag("braintree_result_code_ok")
        } else {
            brivivelTagManager.sendTag("braintree_result_code$resultCode")
        }

        when (requestCode) {
            // PayPal connection
            3001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showToastFromResource(R.string.mainCheckout_setPaymentMethodSuccess)
                    takePaymentRepository.clearPaymentMethodsCache()
                    openChangePaymentMethod()
                } else if (resultCode == 30001 && data != null) {
                    val errorMessage = data.getStringExtra("extraConnectPayPalError")
                        ?: "unknown error"
                    navigator?.navigateToBlueError("", errorMessage, null)
                }
            }
            // take payment
            2002 -> handleTakePaymentResult(resultCode, data, false)
            // take payment, zero cost
            2003 -> handleTakePaymentResult(resultCode, data, true)
            // change payment method
            2001 -> if (resultCode == Activity.RESULT_OK) {
                // After a successful change, the cached payment methods are dropped so the screen
                // that opens next fetches fresh ones.
                takePaymentRepository.clearPaymentMethodsCache()
                openChangePaymentMethod()
            }
            // Google Pay
            4001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The SCA flag defaults to true when the extra is missing. If data itself is
                    // null, the token, address and flag all reach the presenter as null.
                    val token =
                        data?.getStringExtra("EXTRA_GOOGLE_PAY_TOKEN")
                    val address =
                        data?.getSerializableExtra("EXTRA_GOOGLE_PAY_BILLING_ADDRESS") as CustomerAddress?
                    val scaRequired = data?.getBooleanExtra(
                        "EXTRA_GOOGLE_PAY_SCA_REQUIRED",
                        true
                    )
                    presenter.showGooglePay(token, address, scaRequired)
                }
            }
        }
    }

    private fun openChangePaymentMethod() {
        navigator?.navigateToChangePaymentMethod()
    }

    /**
     * The host activity must implement TakePaymentResultListener, because the handler reports the
     * outcome to it.
     */
    private fun handleTakePaymentResult(resultCode: Int, data: Intent?, isLastPage: Boolean) {
        TakePaymentResultHandler.handleResult(
            resultCode,
            data,
            isLastPage,
            requireActivity() as TakePaymentResultListener
        )
    }

    /**
     * Stores the success tag on the activity before Google Pay starts, so the tag is set before
     * the payment can complete.
     */
    override fun startPaymentFlow(
        amount: String,
        paymentMethodNonce: Int,
        tagToSendOnPaymentSuccess: Bundle,
    ) {
        (requireActivity() as MyBasketActivity).setSuccessfulPaymentTag(tagToSendOnPaymentSuccess)

        navigator?.startGooglePay(this, amount, paymentMethodNonce)
    }

    /**
     * Stores the success tag and the presenter's purchase data on the activity before launching,
     * then picks the request code.
     */
    override fun proceedToPayment(
        paymentMethod: PaymentMethod,
        tagToSendOnPaymentSuccess: Bundle,
    ) {
        (requireActivity() as MyBasketActivity).setSuccessfulPaymentTag(tagToSendOnPaymentSuccess)

        val eventData = presenter.firebasePurchaseEventData

        (requireActivity() as MyBasketActivity).setFirebaseProductsParams(eventData)

        // A ZeroCost method uses 2003, which onActivityResult handles with isLastPage = true;
        // every other method uses 2002.
        val requestCode = if (paymentMethod is BpsPaymentMethod.ZeroCost) {
            2003
        } else {
            2002
        }

        navigator?.startTakePayment(this, requestCode, paymentMethod)
    }

    override fun showRemoveCodeNetworkError(textId: Int) {
        showRemoveDiscountCodeError(getString(textId))
    }

    /**
     * Error screens opened from here always have an empty title and no third argument.
     */
    override fun showRemoveDiscountCodeError(msh: String) {
        navigator?.navigateToBlueError("", msh, null)
    }

    override fun showAddTicketError(youMustHaveAnInternetConnectionToBuyTicket: String) {
        navigator?.navigateToBlueError("", youMustHaveAnInternetConnectionToBuyTicket, null)
    }

    override fun showCodeRemovedMessage(code: String) {
        // Shows any text as a long toast; showMessage also sends resource strings here.
        Toast.makeText(context, code, Toast.LENGTH_LONG).show()
    }

    override fun showQuantityError(message: String?) {
        navigator?.navigateToTooManyTickets(false, message)
    }

    private fun showNextTicket() {
        // Steps one page in either direction. ViewPager clamps a target outside 0 to count − 1.
        viewBinding.pager.currentItem = viewBinding.pager.currentItem + 1
    }

    private fun showPreviousTicket() {
        viewBinding.pager.currentItem = viewBinding.pager.currentItem - 1
    }

    /**
     * Checks the current visibility, so each tap flips the field and rotates closeImage the
     * matching way.
     */
    private fun toggleDiscountCodeField() = viewBinding.apply {
        if (discountCodeFieldLayout.visibility == View.VISIBLE) {
            discountCodeFieldLayout.gone()
            ViewUtils.rotateFromMinus180To0(closeImage)
        } else {
            discountCodeFieldLayout.visible()
            ViewUtils.rotateFrom0ToMinus180(closeImage)
        }
    }

    private fun openTermsAndConditions() {
        brivivelTagManager.sendTag("cnp_validation_tnc")
        navigator?.openMobileTermsMenu()
    }

    /**
     * showBasket hides this error again once a code is applied.
     */
    override fun showDiscountCodeError(message: String) {
        viewBinding.discountCodeError.visible()
        viewBinding.discountCodeError.text = message
    }

    override fun showApplyCodeNetworkError(textId: Int) {
        viewBinding.discountCodeError.visible()
        viewBinding.discountCodeError.setText(textId)
    }

    /**
     * A null value sends the "no method" tag. A present value sends the preselected tag, plus the
     * expired tag when isExpired is true. An empty Optional sends nothing.
     */
    private fun trackPaymentMethodSelected(selectedPaymentMethodRN: Optional<PaymentMethodItem>?) {
        if (selectedPaymentMethodRN == null) {
            brivivelTagManager.sendTag("cnp_no_payment_method_added")
        } else if (selectedPaymentMethodRN.hasValue()) {
            brivivelTagManager.sendTag("cnp_native_preselected")
            val selectedPaymentMethod = selectedPaymentMethodRN.value
            if (selectedPaymentMethod != null && selectedPaymentMethod.isExpired) {
                brivivelTagManager.sendTag("cnp_expired_card")
            }
        }
    }

    override fun showMessage(message: Int) {
        showCodeRemovedMessage(getString(message))
    }

    /**
     * There is no setup here, since listeners are bound in onViewCreated and onResume.
     */
    override fun onPresenterReady(presenter: MainCheckoutPresenter) {}
    override fun setDiscountCodeEntryVisible(discountCodeVisible: Boolean) {
        viewBinding.discountCodeLayout.isVisible = discountCodeVisible
    }

    override fun showErrorMessage(message: Int) {
        showAddTicketError(getString(message))
    }

    override fun showLoading(loading: Boolean) {
        viewBinding.paymentButtons.setProgressVisible(loading)
    }

    /**
     * The animation runs only when the state really changes, so repeated calls with the same value
     * do nothing.
     */
    override fun showBasketRefreshNeeded(refreshing: Boolean) {
        if (refreshing && viewBinding.messageText.visibility != View.VISIBLE) {
            ViewUtils.expand(viewBinding.messageText)
        } else if (!refreshing && viewBinding.messageText.visibility != View.GONE) {
            ViewUtils.collapse(viewBinding.messageText)
        }
    }

    /**
     * Called both from ticket cards and from the basket discount view. Remove asks the presenter
     * to drop the code only when its string is non-null, and both buttons close the dialog.
     */
    fun showRemoveDiscountScreen(discountCode: DiscountCode) {
        brivivelTagManager.sendTag("cnp_remove_confirmation")
        TwoActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.main_checkout_remove_discount_code_title),
            getString(R.string.main_checkout_discount_description),
            getString(R.string.remove),
            getString(R.string.cancel),
            true, -1
        ).apply {
            firstBtnOnClickListener = { twoActionBtnAndImageAdvisoryDialog ->
                discountCode.discountCode?.let {
                    presenter.removeDiscountCode(it)
                }
                twoActionBtnAndImageAdvisoryDialog.dismissDialog()
            }
            secondBtnOnClickListener = { twoActionBtnAndImageAdvisoryDialog ->
                twoActionBtnAndImageAdvisoryDialog.dismissDialog()
            }
        }.show(childFragmentManager, "TwoActionBtnAndImageAdvisoryFragment")
    }

    /**
     * Logs a cart event for one ticket group. With [wholeGroup] the whole group's quantity
     * is reported, otherwise a single ticket.
     */
    fun trackTicketEvent(
        groupedBasketItems: GroupedBasketItems,
        event: String,
        bundle: Bundle? = null,
        wholeGroup: Boolean = false,
    ) {
        // Cached data may be missing, and then the list and category fields below fall back to
        // empty strings.
        val ticket = groupedBasketItems.ticket
        val ticketData = firebaseAnalyticsCache.getTicketData(ticket.ticketUuid)

        val item = EcommerceItem(
            itemListId = ticketData?.originalListId ?: "",
            itemListName = ticketData?.originalListId ?: "",
            itemId = ticket.ticketUuid,
            itemName = ticket.ticketName,
            index = 0,
            itemCategory = ticketData?.itemCategory ?: "",
            itemCategory2 = ticket.ticketProductType,
            itemCategory3 = ticket.passengerClassString,
            itemCategory4 = ticket.durationCategory.toString(),
            itemCategory5 = ticketData?.cityName ?: "",
            itemVariant = EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
            price = ticket.ticketPrice,
            quantity = if (wholeGroup) groupedBasketItems.count else 1,
            "",
            "",
        ).toBundle()

        // Single removals drop the cached data and additions raise the cached quantity.
        // Whole-group removals leave the cache alone, since removeTicket clears it right after.
        if (event == "remove_from_cart" && !wholeGroup) {
            firebaseAnalyticsCache.removeTicketData(ticket.ticketUuid)
        } else if (event == "add_to_cart") {
            firebaseAnalyticsCache.increaseTicketQuantity(ticket.ticketUuid)
        }

        // Each event carries exactly one item, plus the optional bundle with currency and value.
        brivivelTagManager.logEcommerceEvent(event, listOf(item), bundle)
    }

    /**
     * Builds one product per ticket group, using the group count as quantity and the group's
     * position as index. Groups with no cached analytics data are left out.
     */
    fun trackBeginCheckout(trips: List<GroupedBasketItems>) {

        val products = arrayListOf<Bundle>()

        trips.forEach { trip ->

            val ticket = trip.ticket

            val ticketData = firebaseAnalyticsCache.getTicketData(ticket.ticketUuid)
            if (ticketData != null) {

                val item = EcommerceItem(
                    itemListId = ticketData.originalListId,
                    itemListName = ticketData.originalListId,
                    itemId = ticket.ticketUuid,
                    itemName = ticket.ticketName,
                    index = trips.indexOf(trip),
                    itemCategory = ticketData.itemCategory,
                    itemCategory2 = ticket.ticketProductType,
                    itemCategory3 = ticket.passengerClassString,
                    itemCategory4 = ticket.durationCategory.toString(),
                    itemCategory5 = ticketData.cityName,
                    itemVariant = EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
                    price = ticket.ticketPrice,
                    quantity = trip.count,
                    "",
                    "",
                )

                products.add(item.toBundle())
            }
        }

        // The presenter's purchase data supplies value and coupon, which default to 0 and "" when
        // missing. The same data goes to the activity together with the products.
        val eventData = presenter.firebasePurchaseEventData

        (requireActivity() as MyBasketActivity).setFirebaseProductsArray(products, eventData)

        val transactionInfo = Bundle().apply {
            putString("currency", "GBP")
            putFloat("value", eventData.getFloat("value", 0.0f))
            putString("coupon", eventData.getString("coupon", ""))
        }

        brivivelTagManager.logEcommerceEvent("begin_checkout", products, transactionInfo)

    }

    companion object

}
