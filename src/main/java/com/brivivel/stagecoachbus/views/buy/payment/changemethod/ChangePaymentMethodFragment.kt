/*
 * Lets the user pick, add or remove the payment method for the basket: saved cards, Google Pay and
 * PayPal. Every resume reloads the methods from TakePaymentRepository, then reads the current
 * selection and rebuilds two view containers, one for cards and one for the other wallets.
 * Choosing a method stores it in the repository and goes back. Adding or deleting a method clears
 * the repository cache and reloads the list. A basket snapshot from GetBasketItemsGroupedUseCase
 * is kept so that add_payment_info analytics can describe the tickets in the basket.
 */
package com.brivivel.stagecoachbus.views.buy.payment.changemethod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivivel.bps.models.gpay.PaymentMethods
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentChangePaymentMethodBinding
import com.brivivel.stagecoachbus.logic.BraintreePaymentMethod
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.BasketUI
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import com.brivivel.stagecoachbus.navigation.BasketNavigator
import com.brivivel.stagecoachbus.utils.CollectionUtils
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.buy.payment.button.CardPaymentView
import com.brivivel.stagecoachbus.views.buy.payment.button.PayPalPaymentView
import com.brivivel.stagecoachbus.views.buy.payment.button.PayWithAndroidPayButtonView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.stream.Collectors
import javax.inject.Inject
import timber.log.Timber

class ChangePaymentMethodFragment : BaseFragmentWithTopBar(R.layout.fragment_change_payment_method) {

    // Dependencies
    @Inject
    lateinit var getBasketItemsGroupedUseCase: GetBasketItemsGroupedUseCase

    /**
     * Source of the payment method list and the current selection; it also deletes methods, turns
     * on Google Pay and holds the cache that is cleared before each reload after a change.
     */
    @Inject
    lateinit var takePaymentRepository: TakePaymentRepository

    /**
     * Holds per-ticket list and category data, looked up by ticket UUID when the ecommerce items
     * are built.
     */
    @Inject
    lateinit var firebaseAnalyticsCachePrefs: FirebaseAnalyticsCachePrefs

    /**
     * Passed unchanged to each PayWithAndroidPayButtonView this screen creates.
     */
    @Inject
    lateinit var googleBaseAllowedPaymentMethods: List<@JvmSuppressWildcards PaymentMethods>

    // UI Binding
    private val viewBinding by FragmentViewBindingDelegate(this, FragmentChangePaymentMethodBinding::bind)

    // State
    private var basketUI: BasketUI? = null
    /**
     * Set by logAddPaymentInfo before the purchase bundle is built, because
     * getFirebasePurchaseEventData reads it as the payment_type fallback.
     */
    private var paymentTypeName: String? = null

    // Navigation
    private val navigator by lazy { BasketNavigator<ChangePaymentMethodFragment>(this) }

    // ========== Lifecycle ==========

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before anything else here, so the lateinit fields are ready before
        // onResume first uses them.
        fragmentComponents.inject(this)
        brivivelTagManager.logEventWithData("cnp_change_payment_method")
    }

    override fun onResume() {
        super.onResume()

        // Update toolbar
        activity?.let { activity ->
            if (activity is MyBasketActivity) {
                // The toolbar is updated only when the host is MyBasketActivity; any other host
                // keeps its own toolbar.
                activity.updateToolbar(
                    getString(R.string.change_payment_method_title),
                    true,
                    true
                )
            }
        }


        // The basket is observed and the list is reloaded on every resume, so changes made on
        // other screens show up when the user returns.
        observeBasketItems()
        refreshPaymentMethods()

        brivivelTagManager.logScreenView(
            getString(R.string.google_tag_screen_change_payment_method),
            ChangePaymentMethodFragment::class.java.simpleName
        )
        trackOpenScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the two request codes in the companion object are handled here; any other code is
        // ignored after the super call.
        when (requestCode) {
            // The list is reloaded and add_payment_info is logged only when the add-card screen
            // returns with a card.
            REQ_ADD_CARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    takePaymentRepository.clearPaymentMethodsCache()
                    refreshPaymentMethods()
                    logAddPaymentInfo(BraintreePaymentMethod.CARD.value)
                }
            }
            REQ_CONNECT_PAYPAL_REQUEST -> {
                // A PayPal result code other than RESULT_OK or 30001, such as a cancel, leaves the
                // screen as it is.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showToastFromResource(R.string.toast_paypal_account_added)
                        takePaymentRepository.clearPaymentMethodsCache()
                        refreshPaymentMethods()
                        logAddPaymentInfo(BraintreePaymentMethod.PAYPAL.value)
                    }
                    30001 -> {
                        // The error text comes from the extra, or "unknown error" when there is no
                        // intent or no such extra; it is shown with an empty title.
                        val error = data?.getStringExtra("extraConnectPayPalError")
                            ?: "unknown error"
                        navigator.navigateToBlueError("", error, null)
                    }
                }
            }
        }
    }

    // ========== Payment Methods ==========

    private fun refreshPaymentMethods() {
        val viewBinding = this.viewBinding

        Timber.v("Refreshing payment methods")
        // The card container is emptied at once so stale cards go away while the request runs;
        // showPaymentMethodsList clears both containers again before it fills them.
        viewBinding.cardPaymentMethodsContainer.removeAllViews()

        // Any failure, not only a timeout, shows the same braintreeGateway "Timeout" error.
        addDisposable(
            takePaymentRepository.getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { methods -> showPaymentMethodsList(methods) },
                    { throwable ->
                        showError(ErrorCodes.ErrorGroup.braintreeGateway, "Timeout", resources.getString(R.string.payment_timeout_error))
                    }
                )
        )
    }

    private fun showPaymentMethodsList(list: List<PaymentMethodItem>) {
        val viewBinding = this.viewBinding

        // The selection is read after the list arrives so each card can be compared with it. Both
        // containers are cleared inside the callback so that overlapping reloads don't add
        // duplicate rows.
        addDisposable(
            takePaymentRepository.getSelectedPaymentMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { selectedPaymentMethod ->
                    viewBinding.otherPaymentMethodsContainer.removeAllViews()
                    viewBinding.cardPaymentMethodsContainer.removeAllViews()

                    // With an empty list no cards are drawn, but the add-card, Google Pay and
                    // PayPal buttons below are still added, all in their "add" form.
                    if (!CollectionUtils.isEmpty(list)) {
                        var logPaymentMethodExpired = false

                        // Filter and display card payment methods
                        val cardPaymentMethods = list.filter {
                            it.paymentType == PaymentMethodItem.PaymentType.CARD
                        }

                        cardPaymentMethods.forEach { item ->
                            val cardPaymentView = CardPaymentView(requireContext()).apply {
                                // The subtitle uses only the last four characters of
                                // secondaryText; for example "4111111111111111" becomes "1111"
                                // inside the card_number_hidden string. A card is highlighted when
                                // it equals the selected item.
                                setupView(
                                    title = item.primaryText,
                                    subtitle = formatTextWithArg(
                                        item.secondaryText.takeLast(4)
                                    ),
                                    iconResId = item.imageResId,
                                    iconDescriptionResId = item.imageDescriptionResId,
                                    secondaryIconResId = R.drawable.ic_delete,
                                    highlighted = item == selectedPaymentMethod.value
                                )

                                setupListeners(
                                    onCardClick = { selectPaymentMethod(item) },
                                    onSecondaryClick = { deletePaymentMethod(item) }
                                )
                            }

                            viewBinding.cardPaymentMethodsContainer.addView(cardPaymentView)

                            if (item.isExpired) {
                                logPaymentMethodExpired = true
                            }
                        }

                        // The expired event is logged at most once per rebuild, however many cards
                        // have expired.
                        if (logPaymentMethodExpired) {
                            brivivelTagManager.logEventWithData("cnp_change_pay_expired")
                        }
                    }

                    setupAddNewCardButton()
                    setupGooglePayButton(list)
                    setupPayPalButton(list)
                }
        )
    }

    private fun setupAddNewCardButton() {
        val viewBinding = this.viewBinding

        // Added after the saved cards, so it is always the last row of the card container.
        val addNewCardView = CardPaymentView(requireContext()).apply {
            setupView(
                title = "Add new card",
                secondaryIconResId = R.drawable.logo_plus_ico
            )
            setupListeners(
                onCardClick = { addCard() }
            )
        }

        viewBinding.cardPaymentMethodsContainer.addView(addNewCardView)
    }

    private fun setupGooglePayButton(list: List<PaymentMethodItem>) {
        val viewBinding = this.viewBinding

        // Both branches build the same button; only its click action differs. When Google Pay is
        // already a method, a tap just goes back; otherwise a tap turns Google Pay on.
        list.firstOrNull { it.paymentType == PaymentMethodItem.PaymentType.GOOGLE_PAY }?.let {
            // Google Pay already added, clicking it goes back
            val payWithAndroidPayView = PayWithAndroidPayButtonView.create(requireContext(), googleBaseAllowedPaymentMethods).apply {
                setupListener { navigator.handleBack() }
            }
            viewBinding.otherPaymentMethodsContainer.addView(payWithAndroidPayView)
        } ?: run {
            // No GooglePay, show add button
            val payWithAndroidPayView = PayWithAndroidPayButtonView.create(requireContext(), googleBaseAllowedPaymentMethods).apply {
                setupListener { addGooglePay() }
            }
            viewBinding.otherPaymentMethodsContainer.addView(payWithAndroidPayView)
        }
    }

    private fun setupPayPalButton(list: List<PaymentMethodItem>) {
        val viewBinding = this.viewBinding

        // A linked account shows its email (primaryText), and a tap selects it while unlink
        // deletes it. Without an account, a tap logs an event and starts the PayPal connect flow,
        // whose result arrives in onActivityResult.
        list.firstOrNull { it.paymentType == PaymentMethodItem.PaymentType.PAYPAL }?.let { item ->
            val payPalPaymentView = PayPalPaymentView(requireContext()).apply {
                setAccountEmail(item.primaryText)
                setupListeners(
                    onWalletClick = { selectPaymentMethod(item) },
                    onUnlinkClick = { deletePaymentMethod(item) }
                )
            }
            viewBinding.otherPaymentMethodsContainer.addView(payPalPaymentView)
        } ?: run {
            val payPalPaymentView = PayPalPaymentView(requireContext()).apply {
                setupListeners(
                    onWalletClick = {
                        brivivelTagManager.logEventWithData("cnp_paypal_added")
                        addPayPal()
                    }
                )
            }
            viewBinding.otherPaymentMethodsContainer.addView(payPalPaymentView)
        }
    }

    // ========== Payment Actions ==========

    private fun deletePaymentMethod(item: PaymentMethodItem) {
        // A method with no uuid or no payment type can't be deleted, so the call returns without
        // any feedback.
        val uuid = item.uuid ?: return
        val paymentType = item.paymentType ?: return

        addDisposable(
            takePaymentRepository.deletePaymentMethod(uuid, paymentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { refreshPaymentMethods() },
                    { throwable ->
                        CrashlyticsLogger.logThrowable(throwable)
                        // A failed delete is reported to Crashlytics and its message is shown as a
                        // toast; the list is not reloaded.
                        showToast(throwable.message)
                    }
                )
        )
    }

    private fun selectPaymentMethod(item: PaymentMethodItem) {
        // The selection is stored before going back, so the previous screen can read the new
        // choice from the repository.
        takePaymentRepository.selectPaymentMethod(item.uuid)
        navigator.handleBack()
    }

    private fun addCard() {
        getBrivivelTagManager().logEvent("addCardClickEvent")
        // The new-card screen reports back through onActivityResult with REQ_ADD_CARD.
        navigator.navigateToNewCardFromChangeMethod()
    }

    private fun addPayPal() {
        getBrivivelTagManager().logEvent("addPayPalClickEvent")
        navigator.startPayPalConnect(this)
    }

    private fun addGooglePay() {
        getBrivivelTagManager().logEvent("addAndroidPayClickEvent")

        // When activation succeeds, the cache is cleared and the list reloaded, so Google Pay then
        // appears as an existing method.
        addDisposable(
            takePaymentRepository.setGooglePayActive(true, true)
                .subscribe(
                    {
                        takePaymentRepository.clearPaymentMethodsCache()
                        refreshPaymentMethods()
                        logAddPaymentInfo(BraintreePaymentMethod.GOOGLE_PAY.value)
                    },
                    { showToastFromResource(R.string.google_pay_not_added_error) }
                )
        )
    }

    // ========== Analytics Events ==========

    private fun logAddPaymentInfo(paymentType: String) {
        // This must be set before getFirebasePurchaseEventData runs, because that method reads it.
        this.paymentTypeName = paymentType

        val eventList = arrayListOf<Bundle>()
        val firebasePurchaseEventData = getFirebasePurchaseEventData()
        val basketUI = basketUI

        // If no basket snapshot has arrived yet, the event is logged with an empty item list.
        // Tickets that have no cached analytics data are skipped.
        basketUI?.groupedTickets?.forEach { group ->
            val ticket = group.ticket
            val ticketData = firebaseAnalyticsCachePrefs.getTicketData(ticket.ticketUuid)

            ticketData?.let {
                // The index argument is the group's position in groupedTickets; for example, the
                // second group gives 1.
                val ecommerceItem = EcommerceItem(
                    it.originalListId,
                    it.originalListId,
                    ticket.ticketUuid,
                    ticket.ticketName,
                    basketUI.groupedTickets.indexOf(group),
                    it.itemCategory,
                    ticket.ticketProductType,
                    ticket.passengerClassString,
                    ticket.durationCategory.toString(),
                    it.cityName,
                    EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
                    ticket.ticketPrice,
                    group.count,
                    "",
                    "",
                    paymentType
                )
                eventList.add(ecommerceItem.toBundle())
            }
        }

        brivivelTagManager.logEcommerceEvent(
            "add_payment_info",
            eventList,
            firebasePurchaseEventData
        )
    }

    private fun getFirebasePurchaseEventData(): Bundle {
        // For a free basket (discountedPrice exactly 0f), payment_type carries the discount codes
        // instead of the method. For example, codes "A" and "B" give "A,B".
        val tag = if (basketUI?.discountedPrice == 0f) {
            getDiscountCodesForFirebase()
        } else {
            paymentTypeName
        }

        return Bundle().apply {
            putString("currency", "GBP")
            putDouble("tax", 0.0)
            // The coupon field always holds the joined codes, whatever the price; it is null when
            // there is no basket or discount list.
            putString("coupon", getDiscountCodesForFirebase())
            // Discount and value are left out when there is no basket snapshot.
            basketUI?.basketDiscountAmount?.let {
                putFloat("discount", it)
            }
            basketUI?.discountedPrice?.let {
                putFloat("value", it)
            }
            putString("payment_type", tag)
        }
    }

    private fun getDiscountCodesForFirebase(): String? {
        // Codes are joined with commas in list order; an empty discount list gives "" and not
        // null.
        return basketUI?.allAppliedDiscounts?.stream()
            ?.map { it.discountCode }
            ?.collect(Collectors.joining(","))
    }

    // ========== UI Updates ==========

    private fun observeBasketItems() {
        // Only the latest emission is kept, for the analytics methods; errors and completion are
        // ignored, so the last snapshot, or null, stays in place.
        getBasketItemsGroupedUseCase.execute(object : DisposableObserver<BasketUI>() {
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(basketUI: BasketUI) {
                this@ChangePaymentMethodFragment.basketUI = basketUI
            }
        }, null)
    }

    // ========== Helper Functions ==========

    private fun formatTextWithArg(arg: String?): String? {
        // Returns null when the fragment is not attached to a context.
        return context?.getString(R.string.card_number_hidden, arg)
    }

    // ========== Overrides ==========

    override fun isBasketVisible(): Boolean = false

    /**
     * The screen name here comes from a different string resource from the one used by
     * logScreenView in onResume.
     */
    override fun getGoogleTagName(): String = getString(R.string.google_tag_change_payment_method_view)

    override fun isNotificationEnabled(): Boolean = true

    override fun getTitle(): String = getString(R.string.change_payment_method_title)

    /**
     * Request codes compared against in onActivityResult to tell the add-card result from the
     * PayPal-connect result.
     */
    companion object {
        private const val REQ_ADD_CARD = 2001
        private const val REQ_CONNECT_PAYPAL_REQUEST = 3001

    }

}
