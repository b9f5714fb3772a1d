/*
 * Runs the checkout screen. It loads and refreshes the grouped basket, shows totals and discount
 * visibility, applies and removes discount codes, resolves the selected payment method and changes
 * ticket quantities, then reports each result to a MainCheckoutView. bindView subscribes to
 * basket-state changes and loads the basket on every bind, and unbindView disposes that
 * subscription. onFirstBind also sets up the payment-method subscriptions and runs the basket
 * refresh use case. The latest BasketUI is kept in basketUi, which the price, discount and
 * analytics getters read; paymentTypeValue holds the analytics label of the chosen payment method.
 * Repository and basket-manager work is subscribed on the io scheduler and observed on the Android
 * main thread before any view call.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import android.content.Context
import android.os.Bundle
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.logic.BraintreePaymentMethod
import com.brivivel.stagecoachbus.logic.ErrorManager
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.Viewing
import com.brivivel.stagecoachbus.logic.usecase.basket.ApplyDiscountCodeUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.RefreshBasketUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.RemoveDiscountCodeUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.RemoveDiscountResult
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode
import com.brivivel.stagecoachbus.utils.CollectionUtils
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.views.buy.BasketState
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import io.reactivex.observers.DisposableSingleObserver
import java.util.Locale
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver

/**
 * Uses EmptyViewState, so no screen state is saved between binds; what a reused presenter can show
 * again lives in its own fields, mainly basketUi.
 */
class MainCheckoutPresenter(context: Context) : BasePresenter<MainCheckoutPresenter.MainCheckoutView, EmptyViewState>() {
    /**
     * Analytics label of the chosen payment method. It takes a BraintreePaymentMethod value for
     * card, PayPal or Google Pay, or the comma-joined discount types for a free basket. It is null
     * until a selection is seen, and any other payment type leaves the previous value in place.
     */
    private var paymentTypeValue: String? = null

    /**
     * Last basket snapshot accepted by loadBasket. It is null until the first onNext, and while it
     * is null the getters fall back to 0f, empty lists or paymentTypeValue.
     */
    private var basketUi: GetBasketItemsGroupedUseCase.BasketUI? = null
    /**
     * Kept apart from compositeDisposable so that unbindView and the emptied-basket path in
     * loadBasket can dispose it on its own.
     */
    private var basketStateSubscription: Disposable? = null

    @Inject
    lateinit var getBasketItemsGroupedUseCase: GetBasketItemsGroupedUseCase

    @Inject
    lateinit var takePaymentRepository: TakePaymentRepository

    @Inject
    lateinit var cacheTicketManager: CacheTicketManager

    @Inject
    lateinit var refreshBasketUseCase: RefreshBasketUseCase

    @Inject
    lateinit var applyDiscountCodeUseCase: ApplyDiscountCodeUseCase

    @Inject
    lateinit var removeDiscountCodeUseCase: RemoveDiscountCodeUseCase

    @Inject
    lateinit var errorManager: ErrorManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var firebaseAnalyticsCachePrefs: FirebaseAnalyticsCachePrefs

    /**
     * Resolved once from the constructor's context; addTicket passes it as the default text when
     * it looks up an add-ticket error in the mobileBasket and discounts groups.
     */
    private val defaultErrorTitle: String = context.getString(R.string.basket_failed_error)

    /**
     * One-shot listener. loadBasket calls it with the first accepted grouped tickets and then sets
     * it back to null, so a caller must set it again to hear about a later load.
     */
    var onBasketItemsLoadedListener: OnBasketItemsLoadedListener? = null

    init {
        (context.applicationContext as SCApplication).appComponents.inject(this)
    }

    /**
     * Corporate users never get the discount entry or the discount row. For other users the row is
     * shown only when basketDiscountAmount is not exactly 0f: for example, 1.50f shows the row and
     * 0f hides it, while the entry stays visible in both cases.
     */
    private fun showBasketUi(basketUI: GetBasketItemsGroupedUseCase.BasketUI, presenter: MainCheckoutPresenter, view: MainCheckoutView) {
        view.showBasket(basketUI)
        view.setDiscountCodeEntryVisible(!presenter.secureUserInfoManager.isCorporateEnabled)
        when {
            presenter.secureUserInfoManager.isCorporateEnabled -> view.setDiscountVisible(false)
            basketUI.basketDiscountAmount == 0f -> view.setDiscountVisible(false)
            else -> view.setDiscountVisible(true)
        }
    }

    /**
     * Used for zero-price baskets: a PaymentMethodItem built in memory is wrapped in Optional and
     * shown without asking the repository.
     */
    private fun showFreePaymentMethod(paymentMethodDetails: PaymentMethodItem, view: MainCheckoutView) {
        view.showSelectedPaymentMethod(Optional(paymentMethodDetails))
    }

    /**
     * Reached for MBD1, MBD2 and MBD10; the code string is looked up in the discounts error group,
     * with an empty default.
     */
    private fun showApplyCodeError(presenter: MainCheckoutPresenter, applyCodeResult: String, view: MainCheckoutView) {
        val errorMessage = presenter.errorManager.getErrorMessage(ErrorCodes.ErrorGroup.discounts, applyCodeResult, "")
        presenter.view.showDiscountCodeError(errorMessage)
    }

    /**
     * Reached for MBD3 to MBD8 after handleApplyCodeResult has logged the not-valid-items event;
     * the lookup is the same as for the other discount codes.
     */
    private fun showApplyCodeInvalidItems(presenter: MainCheckoutPresenter, applyCodeResult: String, view: MainCheckoutView) {
        val errorMessage = presenter.errorManager.getErrorMessage(ErrorCodes.ErrorGroup.discounts, applyCodeResult, "")
        presenter.view.showDiscountCodeError(errorMessage)
    }

    /**
     * Reached only for MBD9.
     */
    private fun showApplyCodeMbd9Error(presenter: MainCheckoutPresenter, applyCodeResult: String, view: MainCheckoutView) {
        val errorMessage = presenter.errorManager.getErrorMessage(ErrorCodes.ErrorGroup.discounts, applyCodeResult, "")
        presenter.view.showDiscountCodeError(errorMessage)
    }

    /**
     * A network failure shows the fixed no-internet string resource instead of a message looked up
     * by code.
     */
    private fun showApplyNetworkError(
        presenter: MainCheckoutPresenter,
        view: MainCheckoutView,
    ) {
        presenter.view.showApplyCodeNetworkError(R.string.err_no_internet)
    }

    /**
     * Fallback for any apply result that handleApplyCodeResult does not list, so an unknown server
     * code still gets a lookup in the discounts group.
     */
    private fun showApplyCodeUnknownError(presenter: MainCheckoutPresenter, applyCodeResult: String, view: MainCheckoutView) {
        val errorMessage = presenter.errorManager.getErrorMessage(ErrorCodes.ErrorGroup.discounts, applyCodeResult, "")
        presenter.view.showDiscountCodeError(errorMessage)
    }

    /**
     * Removal counterpart of the apply network error; it uses the remove-specific view method with
     * the same no-internet resource.
     */
    private fun showRemoveNetworkError(view: MainCheckoutView) {
        view.showRemoveCodeNetworkError(
            R.string.err_no_internet)
    }

    /**
     * Unlike the apply path, which passes an empty default, a removal error falls back to
     * "Unexpected error" when the lookup yields its default.
     */
    private fun showRemoveCodeError(presenter: MainCheckoutPresenter, removeCodeResult: String, view: MainCheckoutView) {
        val errorMessage = presenter.errorManager.getErrorMessage(
            ErrorCodes.ErrorGroup.discounts,
            removeCodeResult,
            "Unexpected error",
            )
        view.showRemoveDiscountCodeError(errorMessage)
    }

    /**
     * The cached payment methods are dropped before subscribing, so the selection is read afresh
     * for this checkout.
     */
    private fun init() {
        takePaymentRepository.clearPaymentMethodsCache()
        // Reads the current selection once. The openScreenCheckout tag is sent only when the when
        // block below has produced a label, and an empty Optional sends nothing.
        compositeDisposable.add(
            takePaymentRepository.getSelectedPaymentMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentMethod: Optional<PaymentMethodItem> ->
                if (paymentMethod.hasValue()) {
                    // Payment types other than the four listed keep paymentTypeValue as it was; if
                    // it is still null, the tag below is skipped.
                    when (paymentMethod.value.paymentType) {
                        PaymentMethodItem.PaymentType.CARD -> paymentTypeValue = BraintreePaymentMethod.CARD.value
                        PaymentMethodItem.PaymentType.PAYPAL -> paymentTypeValue = BraintreePaymentMethod.PAYPAL.value
                        PaymentMethodItem.PaymentType.GOOGLE_PAY -> paymentTypeValue = BraintreePaymentMethod.GOOGLE_PAY.value
                        PaymentMethodItem.PaymentType.FREE -> paymentTypeValue =
                            discountCodesForFirebase
                        else -> {
                        }
                    }
                    // Copied to a local so the non-null smart cast holds, because paymentTypeValue
                    // is a mutable property.
                    val selectedPaymentMethod = paymentTypeValue
                    if (selectedPaymentMethod != null) {
                        brivivelTagManager.sendTagWithData(
                            "openScreenCheckout",
                            BrivivelTagManager.TagBundle.obtain()
                                .setSelectedPaymentMethod(selectedPaymentMethod)
                                .getBundle(),
                        )
                    }
                }
            }, { throwable: Throwable -> Timber.e(throwable) }
            )
        )
        // Each emission re-reads the selection and logs add_payment_info. init runs only from
        // onFirstBind, so a later bind does not add a second subscriber.
        compositeDisposable.add(
            takePaymentRepository.paymentSelectedSubject.subscribe {
                refreshSelectedPaymentMethodAndLogFirebasePaymentInfoEvent()
            }
        )
    }

    /**
     * Builds one EcommerceItem bundle for each grouped ticket that has analytics data cached under
     * its ticketUuid, and skips tickets without such data, so the list can be shorter than the
     * basket. The index is the group's position in groupedTickets and the quantity is the group's
     * count. When basketUi is null the event is still logged, with an empty item list.
     */
    private fun sendPaymentInfoEvent(paymentType: String?) {
        val items: MutableList<Bundle> = arrayListOf()
        // The purchase bundle reads the paymentType getter, not the argument. For a zero-price
        // basket the two can differ, because the getter then returns the discount types.
        val firebasePurchaseEventData = firebasePurchaseEventData
        val groupedTickets = basketUi?.groupedTickets
        groupedTickets?.forEach { groupedBasketItems ->
            val ticket: Ticket = groupedBasketItems.ticket
            firebaseAnalyticsCachePrefs.getTicketData(ticket.ticketUuid)?.let { ticketData ->
                items.add(
                    EcommerceItem(
                        ticketData.originalListId,
                        ticketData.originalListId,
                        ticket.ticketUuid,
                        ticket.ticketName,
                        groupedTickets.indexOf(groupedBasketItems),
                        ticketData.itemCategory,
                        ticket.ticketProductType,
                        ticket.passengerClassString,
                        ticket.durationCategory.toString(),
                        ticketData.cityName,
                        EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
                        ticket.ticketPrice,
                        groupedBasketItems.count,
                        "",
                        "",
                        paymentType,
                    ).toBundle(),
                )
            }
        }
        brivivelTagManager.logEcommerceEvent(
            "add_payment_info",
            items,
            firebasePurchaseEventData,
        )
    }

    /**
     * Scans the applied discounts for the BASKET and TICKET types and logs at most one event. Both
     * types give cnp_multiple_ticket_discounts, only one type gives its own event, and neither
     * type (or a null basketUi) logs nothing. For example, [BASKET, BASKET] logs
     * cnp_monetary_basket.
     */
    private fun trackDiscountTypes() {
        val discountCodes: List<DiscountCode> = basketUi?.allAppliedDiscounts ?: return

        var isBasket = false
        var isTicket = false
        for (discountCode in discountCodes) {
            if ("BASKET" == discountCode.discountType) {
                isBasket = true
            }
            if ("TICKET" == discountCode.discountType) {
                isTicket = true
            }
            // Once both flags are set no later discount can change the outcome, so the scan stops
            // early.
            if (isBasket && isTicket) {
                break
            }
        }
        when {
            isBasket && isTicket -> {
                brivivelTagManager.logEvent("cnp_multiple_ticket_discounts")
            }
            isBasket -> {
                brivivelTagManager.logEvent("cnp_monetary_basket")
            }
            isTicket -> {
                brivivelTagManager.logEvent("cnp_monetary_ticket")
            }
        }
    }

    /**
     * Public way to push a snapshot to the view; loadBasket and onPresenterReused both use it.
     */
    fun showBasketDetails(basketUI: GetBasketItemsGroupedUseCase.BasketUI) {
        runWhenBound {
            showBasketUi(basketUI, this, it)
        }
    }

    private fun hideLoadingIndicator(view: MainCheckoutView) {
        view.showLoading(false)
    }

    /**
     * Only this method and clearDisposables dispose the apply use case, so a new code replaces any
     * earlier run's observer before it starts.
     */
    fun applyDiscountCode(discountCode: String?) {
        applyDiscountCodeUseCase.dispose()
        applyDiscountCodeUseCase.executeWithObserver(
            object : DisposableSingleObserver<ApplyDiscountCodeUseCase.ApplyDiscountResults>() {
                // The loader is only hidden here, never shown. A successful code just logs an
                // event, and a failed one is sent to handleApplyCodeResult as its result string.
                override fun onSuccess(applyDiscountResults: ApplyDiscountCodeUseCase.ApplyDiscountResults) {
                    runWhenBound { this@MainCheckoutPresenter.view.showLoading(false) }
                    if (applyDiscountResults.isSuccess) {
                        brivivelTagManager.logEvent("cnp_text_added_loader")
                    } else {
                        val applyCodeResult: String = applyDiscountResults.applyCodeResult
                        handleApplyCodeResult(applyCodeResult)
                    }
                }

                // An exception, as opposed to a failed-code result, is logged to Crashlytics and
                // shown as the generic unknown-error message.
                override fun onError(e: Throwable) {
                    CrashlyticsLogger.logThrowable(e)
                    runWhenBound {
                        this@MainCheckoutPresenter.view.showMessage(R.string.err_unknown)
                        this@MainCheckoutPresenter.view.showLoading(false)
                    }
                }
            },
            discountCode,
            )
    }

    /**
     * Sends an apply result code to its handler. For example, "MBD5" first logs
     * cnp_code_not_valid_items and then shows the message looked up for MBD5, while
     * "network_error" shows the fixed no-internet resource. Only the MBD3 to MBD8 branch logs an
     * analytics event.
     */
    fun handleApplyCodeResult(applyCodeResult: String) {
        when (applyCodeResult) {
            "MBD1", "MBD2", "MBD10" -> {
                runWhenBound {
                    showApplyCodeError(this, applyCodeResult, it)
                }
            }

            "MBD3", "MBD4", "MBD5", "MBD6", "MBD7", "MBD8" -> {
                brivivelTagManager.logEvent("cnp_code_not_valid_items")
                runWhenBound {
                    showApplyCodeInvalidItems(this, applyCodeResult, it)
                }
            }


            "MBD9" -> {
                runWhenBound {
                    showApplyCodeMbd9Error(this, applyCodeResult, it)
                }
            }

            "network_error" -> {
                runWhenBound {
                    showApplyNetworkError(
                        this, it,
                        )
                }
            }

            else -> {
                runWhenBound {
                    showApplyCodeUnknownError(
                        this,
                        applyCodeResult, it,
                        )
                }
            }
        }
    }

    /**
     * Removal results need only two paths: the literal "network_error", or a lookup of any other
     * code.
     */
    fun handleRemoveCodeResult(removeCodeResult: String) {
        if ("network_error" == removeCodeResult) {
            runWhenBound { showRemoveNetworkError(it) }
        } else {
            runWhenBound { showRemoveCodeError(this, removeCodeResult, it) }
        }
    }

    /**
     * Runs on every bind, including rebinds of a reused presenter. The basket-state subscription
     * is therefore created again each time, which is why unbindView disposes it. Every bind also
     * reloads the grouped basket.
     */
    override fun bindView(view: MainCheckoutView, viewState: EmptyViewState?) {
        super.bindView(view, viewState)
        registerToBasketStateObservable()
        loadBasket()
    }

    override fun createViewState() = EmptyViewState()

    /**
     * init must run before refreshBasket so the payment-selection subscriptions exist when loads
     * begin. On first bind the basket is loaded by bindView and again when the refresh completes.
     */
    override fun onFirstBind(viewState: EmptyViewState?) {
        super.onFirstBind(viewState)
        init()
        refreshBasket()
    }

    /**
     * A free checkout skips the price flow and goes straight to the zero-cost method, carrying the
     * same success tag bundle.
     */
    private fun navigatePaymentComplete(view: MainCheckoutView) {
        view.proceedToPayment(PaymentMethod.BpsPaymentMethod.ZeroCost.instance, paymentSuccessfulEventTag)
    }

    /**
     * Discount analytics are logged first for every payment type. FREE sets the label to the
     * discount types, navigates with the zero-cost method and returns before any repository read.
     * Other types set their label, then hand the selected method and the requested type to
     * PayWithDefaultPaymentMethod.
     */
    fun payNowWithDefaultMethod(paymentType: PaymentMethodItem.PaymentType) {
        trackDiscountTypes()
        when (paymentType) {
            PaymentMethodItem.PaymentType.FREE -> {
                brivivelTagManager.logEvent("cnp_free_ticket")

                paymentTypeValue = discountCodesForFirebase
                runWhenBound { view -> navigatePaymentComplete(view) }
                return
            }
            PaymentMethodItem.PaymentType.CARD ->
                paymentTypeValue = BraintreePaymentMethod.CARD.value

            PaymentMethodItem.PaymentType.GOOGLE_PAY ->
                paymentTypeValue = BraintreePaymentMethod.GOOGLE_PAY.value

            PaymentMethodItem.PaymentType.PAYPAL ->
                paymentTypeValue = BraintreePaymentMethod.PAYPAL.value

            else -> {
            }
        }
        compositeDisposable.add(takePaymentRepository.getSelectedPaymentMethod()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PayWithDefaultPaymentMethod(paymentType, this)::invoke))
        // Runs straight after the subscription is set up, not when the repository result arrives,
        // so the event uses the label set in the when block above.
        sendPaymentInfoEvent(this.paymentType)
    }

    /**
     * Proceeds to payment only when nonce, address and the card flag are all present; if any is
     * null nothing happens and no error is shown.
     */
    fun showGooglePay(
        nonce: String?,
        customerAddress: CustomerAddress?,
        creditCardChecked: Boolean?,
    ) {
        runWhenBound {
            if (nonce != null && customerAddress != null && creditCardChecked != null) {
                it.proceedToPayment(
                    PaymentMethod.BpsPaymentMethod.GooglePay(nonce, customerAddress, creditCardChecked),
                    paymentSuccessfulEventTag,
                )
            }
        }
    }

    /**
     * The loader is shown on start and hidden on completion or error. A completed refresh reloads
     * the basket, while an error is only logged to Crashlytics and never reaches the user.
     */
    fun refreshBasket() {
        refreshBasketUseCase.dispose()
        refreshBasketUseCase.execute(
            object : DisposableCompletableObserver() {
                override fun onStart() {
                    super.onStart()
                    runWhenBound {
                        it.showLoading(true)
                    }
                }

                override fun onComplete() {
                    Timber.i("RefreshBasketUseCase, onComplete")
                    loadBasket()
                    runWhenBound {
                        it.showLoading(false)
                    }
                }

                override fun onError(throwable: Throwable) {
                    CrashlyticsLogger.logThrowable(throwable)
                    runWhenBound {
                        it.showLoading(false)
                    }
                }
            },
            null,
        )
    }

    /**
     * The label is updated only when the Optional has a value, but add_payment_info is sent either
     * way; an empty selection therefore reports the previous label.
     */
    private fun refreshSelectedPaymentMethodAndLogFirebasePaymentInfoEvent() {
        compositeDisposable.add(
            takePaymentRepository.getSelectedPaymentMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { paymentMethod: Optional<PaymentMethodItem> ->
                    if (paymentMethod.hasValue()) {
                        when (paymentMethod.value.paymentType) {
                            PaymentMethodItem.PaymentType.CARD -> paymentTypeValue = BraintreePaymentMethod.CARD.value
                            PaymentMethodItem.PaymentType.PAYPAL -> paymentTypeValue = BraintreePaymentMethod.PAYPAL.value
                            PaymentMethodItem.PaymentType.GOOGLE_PAY -> paymentTypeValue = BraintreePaymentMethod.GOOGLE_PAY.value
                            PaymentMethodItem.PaymentType.FREE -> paymentTypeValue = discountCodesForFirebase
                            else -> {
                            }
                        }
                    }
                    sendPaymentInfoEvent(paymentType)
                },
                { throwable: Throwable -> Timber.e(throwable) },
        ),

        )
    }

    /**
     * A discountedPrice of exactly 0f bypasses the repository and shows the FREE item: 0f shows
     * FREE, while 0.01f, or a null basketUi (null is never equal to 0f), reads the repository.
     */
    internal fun getSelectedPaymentMethodAndUpdateUI() {
        if (basketUi?.discountedPrice == 0f) {
            val paymentMethodDetails = PaymentMethodItem().apply { paymentType = PaymentMethodItem.PaymentType.FREE }
            runWhenBound { showFreePaymentMethod(paymentMethodDetails, it) }
        } else {
            compositeDisposable.add(
                takePaymentRepository.getSelectedPaymentMethod()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { e: Throwable? ->
                        runWhenBound { view ->
                            view.setPaymentMethodVisible(false)
                            view.showSelectedPaymentMethod(null)
                            Timber.e(e)
                        }
                    }
                    .subscribe(
                        { paymentMethodOptional: Optional<PaymentMethodItem> ->
                            runWhenBound { it.showSelectedPaymentMethod(paymentMethodOptional) }
                        },
                        { throwable: Throwable -> Timber.e(throwable) },
                    )
            )
        }
    }

    // Opens the card payment flow for the discounted basket price
    private fun startPayment() {
        runWhenBound { view ->
            val currentBasketUi = basketUi
            if (currentBasketUi != null) {
                // A null formatted price skips the payment flow without any message, as does a
                // null basketUi.
                val priceStringNoCurrency = TextFormatUtils.getPriceStringNoCurrency(currentBasketUi.discountedPrice)
                if (priceStringNoCurrency != null) {
                    view.startPaymentFlow(priceStringNoCurrency, 4001, paymentSuccessfulEventTag)
                }
            }
        }
    }

    /**
     * For a zero-price basket the discount types take the place of the method label; otherwise the
     * label is returned, even when it is null.
     */
    private val paymentType: String?
        get() =
            if (basketUi?.discountedPrice == 0f) {
                discountCodesForFirebase
            } else {
                paymentTypeValue
            }

    /**
     * Joins each applied discount's discountTypeForAnalytics with commas, turning null types into
     * empty entries; for example, types "promo" and null give "promo,".
     */
    private val discountCodesForFirebase: String
        get() = basketUi?.allAppliedDiscounts.orEmpty().joinToString(",") {
                discountCode -> discountCode.discountTypeForAnalytics.orEmpty()
        }

    /**
     * A new Bundle is built on each read. The coupon field holds the discount types rather than
     * the codes, and the discount and value fields fall back to 0f when there is no basket.
     */
    val firebasePurchaseEventData: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("currency", "GBP")
            bundle.putDouble("tax", 0.0)
            bundle.putString("coupon", discountCodesForFirebase)
            bundle.putFloat("discount", basketUi?.basketDiscountAmount ?: 0f)
            bundle.putFloat("value", basketUi?.discountedPrice ?: 0f)
            bundle.putString("payment_type", paymentType)
            return bundle
        }

    /**
     * Codes and types are joined by CollectionUtils, with a null result replaced by "". The
     * discount count is sent as a string, and both prices are formatted with Locale.UK so the
     * decimal separator is a dot on any device; for example, 3.5f becomes "3.50".
     */
    val paymentSuccessfulEventTag: Bundle
        get() {
            val allAppliedDiscounts: List<DiscountCode> = basketUi?.allAppliedDiscounts ?: emptyList()
            val discountCodesString = CollectionUtils.concatListWithComma(allAppliedDiscounts, DiscountCode::discountCode)
            val discountTypesString = CollectionUtils.concatListWithComma(allAppliedDiscounts) { obj -> obj.discountTypeForAnalytics }
            val tagBundle = BrivivelTagManager.TagBundle.obtain()
                .setDiscountType(discountTypesString ?: "")
                .setDiscountCode(discountCodesString ?: "")
                .setDiscountsApplied("" + allAppliedDiscounts.size)
            val priceBeforeDiscount = String.format(Locale.UK, "%.2f", basketUi?.priceBeforeDiscount)
            val tagBundleWithPrice = tagBundle.setOriginalPrice(priceBeforeDiscount)
            val priceAfterDiscount = String.format(Locale.UK, "%.2f", basketUi?.discountedPrice)
            return tagBundleWithPrice.setRevenue(priceAfterDiscount).getBundle()
        }

    /**
     * Unlike applyDiscountCode, the use case is not disposed before it runs. The loader is shown
     * on start and hidden after success, failure or error. The success message includes the text
     * passed in, and failure codes go to handleRemoveCodeResult.
     */
    fun removeDiscountCode(discountCodeText: String?) {
        removeDiscountCodeUseCase.executeWithObserver(
            object : DisposableSingleObserver<RemoveDiscountResult>() {
                override fun onStart() {
                    super.onStart()
                    runWhenBound { it.showLoading(true) }
                }

                override fun onSuccess(removeDiscountResult: RemoveDiscountResult) {
                    if (removeDiscountResult.isSuccess) {
                        runWhenBound {
                            this@MainCheckoutPresenter.view.showCodeRemovedMessage("Code removed $discountCodeText")
                        }
                    } else {
                        val applyCodeResult: String = removeDiscountResult.applyCodeResult
                        handleRemoveCodeResult(applyCodeResult)
                    }
                    runWhenBound { it.showLoading(false) }
                }

                override fun onError(e: Throwable) {
                    CrashlyticsLogger.logThrowable(e)
                    runWhenBound { it.showMessage(R.string.err_unknown) }
                    runWhenBound { it.showLoading(false) }
                }
            },
            discountCodeText,
            )
    }

    /**
     * Only the basket-state subscription is released here, so the next bindView can register again
     * without a second live subscriber.
     */
    override fun unbindView() {
        super.unbindView()
        disposeBasketStateSubscription()
    }

    /**
     * Shows the last snapshot again and re-resolves the payment method, so a new view has content
     * without waiting for loadBasket, and then hides the loading indicator.
     */
    override fun onPresenterReused() {
        super.onPresenterReused()
        basketUi?.let { showBasketDetails(it) }
        getSelectedPaymentMethodAndUpdateUI()
        runWhenBound { hideLoadingIndicator(view = it) }
    }

    /**
     * Every call the presenter makes on this view is made inside a runWhenBound block or a helper
     * called from one.
     */
    interface MainCheckoutView {
        fun onBasketEmptied()

        fun showTickets(tickets: List<GetBasketItemsGroupedUseCase.GroupedBasketItems>)

        fun setDiscountVisible(visible: Boolean)

        fun setPaymentMethodVisible(visible: Boolean)

        fun showCodeRemovedMessage(message: String)

        fun showLoading(visible: Boolean)

        fun showSelectedPaymentMethod(selectedPaymentMethod: Optional<PaymentMethodItem>?)

        fun showRemoveCodeNetworkError(messageResId: Int)

        fun showErrorMessage(messageResId: Int)

        fun showApplyCodeNetworkError(messageResId: Int)

        fun showMessage(messageResId: Int)

        fun showAddTicketError(message: String)

        fun showDiscountCodeError(message: String)

        fun showBasketLimitError()

        fun showRemoveDiscountCodeError(message: String)

        fun showBasket(basketUi: GetBasketItemsGroupedUseCase.BasketUI)

        fun setDiscountCodeEntryVisible(visible: Boolean)

        fun showQuantityError(headerErrorMessage: String?)

        fun showBasketRefreshNeeded(visible: Boolean)

        fun proceedToPayment(paymentMethod: PaymentMethod, paymentSuccessfulEventTag: Bundle)

        fun startPaymentFlow(price: String, requestCode: Int, paymentSuccessfulEventTag: Bundle)
    }

    /**
     * The use cases run through executeWithObserver rather than compositeDisposable, so each one
     * is disposed here in addition to the base cleanup.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        applyDiscountCodeUseCase.dispose()
        removeDiscountCodeUseCase.dispose()
        getBasketItemsGroupedUseCase.dispose()
        refreshBasketUseCase.dispose()
    }

    /**
     * Results arrive through onNext, and onComplete does nothing. An error is logged, shown as the
     * generic message, and hides the loader.
     */
    fun loadBasket() {
        getBasketItemsGroupedUseCase.executeWithObserver(object : DisposableObserver<GetBasketItemsGroupedUseCase.BasketUI>() {
            override fun onStart() {
                super.onStart()
                runWhenBound { it.showLoading(true) }
            }

            override fun onComplete() {}

            override fun onNext(basketUi: GetBasketItemsGroupedUseCase.BasketUI) {
                val currentBasketUi = this@MainCheckoutPresenter.basketUi
                // Only a change from non-empty to empty counts as emptied: it stops basket-state
                // updates, tells the view, and keeps the old snapshot. A first load that is empty
                // has no earlier snapshot, so it is stored and shown like any other basket.
                if (currentBasketUi?.isEmpty == false && basketUi.isEmpty) {
                    this@MainCheckoutPresenter.disposeBasketStateSubscription()
                    runWhenBound { this@MainCheckoutPresenter.view.onBasketEmptied() }
                } else {
                    // Must be stored before getSelectedPaymentMethodAndUpdateUI, which reads
                    // discountedPrice from it to choose between FREE and the repository.
                    this@MainCheckoutPresenter.basketUi = basketUi
                    this@MainCheckoutPresenter.showBasketDetails(basketUi)
                    runWhenBound { it.showLoading(false) }
                    this@MainCheckoutPresenter.getSelectedPaymentMethodAndUpdateUI()
                    onBasketItemsLoadedListener?.apply {
                        onBasketItemsLoaded(basketUi.groupedTickets)
                        // Inside apply the receiver is the listener, so this assignment clears the
                        // presenter's property after the one call.
                        onBasketItemsLoadedListener = null
                    }
                    runWhenBound { this@MainCheckoutPresenter.view.showTickets(basketUi.groupedTickets) }
                }
            }

            override fun onError(error: Throwable) {
                CrashlyticsLogger.logThrowable(error)
                runWhenBound { it.showMessage(R.string.err_unknown) }
                runWhenBound { it.showLoading(false) }
            }
        }, null)
    }

    /**
     * UP_TO_DATE hides the refresh prompt, NEEDS_REFRESH shows it, and CLEARED_ON_ERROR shows a
     * tickets-removed message; any other state is logged and ignored. Only observeOn is set, so
     * delivery is on the main thread and the upstream thread is left unchanged.
     */
    private fun registerToBasketStateObservable() {
        basketStateSubscription = cacheTicketManager.currentBasketStateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { basketState: BasketState ->
                Timber.i("New basket state: %s", basketState.name)
                when (basketState) {
                    BasketState.UP_TO_DATE -> runWhenBound { it.showBasketRefreshNeeded(false) }
                    BasketState.NEEDS_REFRESH -> runWhenBound { it.showBasketRefreshNeeded(true) }
                    BasketState.CLEARED_ON_ERROR -> runWhenBound {
                        it.showMessage(R.string.tickets_removed_basket)
                    }
                    else -> {
                        // Ignore
                    }
                }
            },
                { throwable: Throwable -> Timber.e(throwable) },
            )
    }

    /**
     * A null or already disposed subscription is left alone, so calling this more than once is
     * harmless.
     */
    fun disposeBasketStateSubscription() {
        if ((basketStateSubscription?.isDisposed == false)) {
            basketStateSubscription?.dispose()
        }
    }

    /**
     * Removes one unit, the group's first basket item, on the io scheduler. doOnTerminate notifies
     * the observer on both success and error. NO_INTERNET and OK each show a message given as a
     * literal resource id, and any other code shows nothing.
     */
    fun removeTicket(
        groupedBasketItems: GetBasketItemsGroupedUseCase.GroupedBasketItems,
        notifyTicketObserver: BoughtTicketCardListener.TicketRemovedObserver,
    ) {
        compositeDisposable.add(
            Observable.fromCallable {
                val ticket = groupedBasketItems.firstBasketItem
                return@fromCallable cacheTicketManager.removeItemFromBasket(ticket.basketItemUuid)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    notifyTicketObserver.onTicketRemoved()
                }
                .subscribe({ basketErrorCode: BasketErrorCode ->
                    if (basketErrorCode == BasketErrorCode.NO_INTERNET) {
                        runWhenBound { view.showErrorMessage(2131953430) }
                    } else if (basketErrorCode == BasketErrorCode.OK) {
                        runWhenBound { view.showMessage(2131953100) }
                    }
                }, { throwable: Throwable ->
                    Timber.e(throwable)
                })
        )
    }

    /**
     * Adds one more copy of the group's ticket. doOnNext reports onTicketAdded for every returned
     * result, including error codes, and onTicketAddFailed fires only when the call throws.
     */
    fun addTicket(groupedBasketItems: GetBasketItemsGroupedUseCase.GroupedBasketItems, observer: BoughtTicketCardListener.TicketAddedObserver) {
        compositeDisposable.add(
            Observable.fromCallable {
                return@fromCallable cacheTicketManager.addTicketForMessage(groupedBasketItems.ticket)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    observer.onTicketAdded()
                }
                .doOnError {
                    observer.onTicketAddFailed()
                }
                .subscribe(
                    { basketErrorInfo: ResponseErrorMessage ->
                        val code = BasketErrorCode.createFrom(basketErrorInfo.id, basketErrorInfo.description)
                        if (code == BasketErrorCode.NO_INTERNET) {
                            runWhenBound { view.showErrorMessage(2131953430) }
                        } else if (code != BasketErrorCode.OK) {
                            // MB1 and MB3 show the basket-limit error. MB10 and corporate-limit
                            // codes send the quantityError tag and show a quantity error, with a
                            // null header for MB10 and the code's own message otherwise. Every
                            // other non-OK code gets a looked-up message; for example, MB10 sends
                            // the tag and then calls showQuantityError(null).
                            if (!code.equals(BasketErrorCode.MB1) && !code.equals(BasketErrorCode.MB3)) {
                                val quantityErrorCode = BasketErrorCode.MB10
                                if (!code.equals(quantityErrorCode) && !code.isCorporateLimitError) {
                                    runWhenBound {
                                        val errorMessage = errorManager.getErrorMessageFromGroups(
                                            arrayOf(ErrorCodes.ErrorGroup.mobileBasket, ErrorCodes.ErrorGroup.discounts),
                                            code.baseError,
                                            defaultErrorTitle,
                                        )
                                        view.showAddTicketError(errorMessage)
                                    }
                                } else {
                                    val headerErrorMessage = if (code.equals(quantityErrorCode)) null else code.errorMessage
                                    brivivelTagManager.sendTagWithData(
                                        "quantityError",
                                        BrivivelTagManager.TagBundle.obtain()
                                            .setSubmitError(basketErrorInfo.description.toString())
                                            .getBundle(),
                                    )
                                    runWhenBound { view.showQuantityError(headerErrorMessage) }
                                }
                            } else {
                                runWhenBound { view.showBasketLimitError() }
                            }
                        } else {
                            // OK shows a success message given as a literal resource id.
                            runWhenBound { view.showMessage(2131953099) }
                        }
                },
                    { throwable: Throwable -> Timber.e(throwable) })
        )
    }

    /**
     * Removes every basket item of the group in one call, using all of its basket item uuids; the
     * observer and result handling match removeTicket.
     */
    fun removeAllTickets(
        groupedBasketItems: GetBasketItemsGroupedUseCase.GroupedBasketItems,
        notifyTicketObserver: BoughtTicketCardListener.TicketRemovedObserver,
    ) {
        compositeDisposable.add(
            Observable.fromCallable {
                return@fromCallable cacheTicketManager.removeItemsFromBasket(groupedBasketItems.getBasketItemsUuids())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    notifyTicketObserver.onTicketRemoved()
                }
                .subscribe({ basketErrorCode: BasketErrorCode ->
                    if (basketErrorCode == BasketErrorCode.NO_INTERNET) {
                        runWhenBound { view.showErrorMessage(2131953430) }
                    } else if (basketErrorCode == BasketErrorCode.OK) {
                        runWhenBound { view.showMessage(2131953100) }
                    }
                }, { throwable: Throwable ->
                    Timber.e(throwable)
                })
        )
    }

    /**
     * The internal helpers give other classes in the module access to startPayment, runWhenBound
     * and compositeDisposable, which are not otherwise reachable from outside;
     * refreshBasketPriceOf calls startPayment.
     */
    companion object {
        val TAG: String = MainCheckoutPresenter::class.java.simpleName

        internal fun refreshBasketPriceOf(presenter: MainCheckoutPresenter) = presenter.startPayment()

        internal fun runOnView(presenter: MainCheckoutPresenter, viewing: Viewing<MainCheckoutView>) = presenter.runWhenBound(viewing)

        internal fun getSubscriptions(presenter: MainCheckoutPresenter) = presenter.compositeDisposable
    }
}
