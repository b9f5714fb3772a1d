/*
 * Drives the add-new-card payment screen. It turns entered card data into a tokenization request,
 * expands a chosen address suggestion into full address details, and logs an add-payment-info
 * analytics event. attachView binds the view and subscribes to grouped basket items; the latest
 * emission is cached in basket and read later by the analytics helpers. Every view update goes
 * through runWhenBound, and the token and address paths set loading on first, then set it off
 * before showing a result or error state.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard

import android.os.Bundle
import com.brivivel.bps.network.model.FlexTransientToken
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.BraintreePaymentMethod
import com.brivivel.stagecoachbus.logic.LoqateRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.BasketUI
import com.brivivel.stagecoachbus.logic.usecase.cybersource.GetTransientTokenUseCase
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.loqate.LoqateAddress
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrievedAddress
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardContract.ViewState.Error
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardContract.ViewState.LoadingFragment
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardContract.ViewState.NetworkError
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardContract.ViewState.SetUpSelectedAddressDetails
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardContract.ViewState.TransientToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewCardPresenter(
    private val loqateRepository: LoqateRepository,
    private val transientTokenUseCase: GetTransientTokenUseCase,
    private val firebaseAnalyticsCachePrefs: FirebaseAnalyticsCachePrefs,
    private val basketItemsUseCase: GetBasketItemsGroupedUseCase,
    private val tagManager: BrivivelTagManager
) : BasePresenter<NewCardContract.NewCardView, EmptyViewState>() {

    /**
     * Stays null until the basket observer emits. With no basket, analytics sends no items, a null
     * coupon, no discount or value, and the card payment type.
     */
    private var basket: BasketUI? = null
    private val cardPaymentType = BraintreePaymentMethod.CARD.value

    /**
     * Binds with no saved state, then starts the basket subscription so trackAddPaymentInfo has
     * data to report.
     */
    fun attachView(view: NewCardContract.NewCardView) {
        bindView(view, null)
        subscribeToBasket()
    }

    private fun subscribeToBasket() {
        // Only onNext has an effect: each emission replaces the cached basket. Completion and
        // errors are ignored, so a failed load keeps the previous value, or null.
        basketItemsUseCase.executeWithObserver(object : DisposableObserver<BasketUI>() {
            override fun onComplete() {
            }

            override fun onNext(basket: BasketUI) {
                onBasketLoaded(basket)
            }

            override fun onError(e: Throwable) {
            }
        }, null);
    }

    /**
     * Disposes the token use case after the base unbinding, so a pending tokenization stops with
     * the view.
     */
    override fun unbindView() {
        super.unbindView()
        transientTokenUseCase.dispose()
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    /**
     * Only the card is passed to the use case. billingAddress and saveCardDetails are just carried
     * into the TransientToken state on success. On failure the throwable is logged and a generic
     * error message is shown.
     */
    fun requestTransientToken(
        card: GetTransientTokenUseCase.Card, billingAddress: CustomerAddress,
        saveCardDetails: Boolean
    ) {
        runWhenBound { showLoading(it) }
        transientTokenUseCase.execute(object : DisposableSingleObserver<FlexTransientToken>() {
            override fun onSuccess(data: FlexTransientToken) {
                Timber.d("FlexTransientToken onSuccess")
                runWhenBound { showTransientToken(data, billingAddress, saveCardDetails, it) }
            }

            override fun onError(error: Throwable) {
                CrashlyticsLogger.logThrowable(error)
                runWhenBound { showErrorState(it) }
            }
        }, card)
    }

    private fun showLoading(view: NewCardContract.NewCardView) {
        view.setViewState(LoadingFragment(true))

    }

    /**
     * Loading is turned off before the error state, so the progress indicator does not stay over
     * the message.
     */
    private fun showErrorState(view: NewCardContract.NewCardView) {
        view.setViewState(LoadingFragment(false))
        view.setViewState(Error(messageResId = R.string.common_error_description))
    }

    private fun showTransientToken(
        flexTransientToken: FlexTransientToken, billingAddress: CustomerAddress,
        saveCardDetails: Boolean, view: NewCardContract.NewCardView
    ) {
        view.setViewState(LoadingFragment(false))
        view.setViewState(
            TransientToken(
                flexTransientToken,
                billingAddress, saveCardDetails
            )
        )

    }

    /**
     * Builds one item bundle per grouped ticket that has cached ticket data and sends them with
     * the event-level bundle. Tickets with no cached data are skipped. Their positions still come
     * from the full list, so indices can have gaps: if the first ticket is skipped, the next item
     * keeps index 1.
     */
    fun trackAddPaymentInfo() {
        val itemsList = arrayListOf<Bundle>()
        val tagBundle = firebasePurchaseEventData()

        val groupedTickets = basket?.groupedTickets
        groupedTickets?.forEach {
            val ticket = it.ticket
            // return@forEach moves on to the next ticket rather than leaving trackAddPaymentInfo.
            val ticketData =
                firebaseAnalyticsCachePrefs.getTicketData(ticket.ticketUuid) ?: return@forEach
            itemsList.add(
                EcommerceItem(
                    ticketData.originalListId,
                    ticketData.originalListId,
                    ticket.ticketUuid,
                    ticket.ticketName,
                    groupedTickets.indexOf(it),
                    ticketData.itemCategory,
                    ticket.ticketProductType,
                    ticket.passengerClassString,
                    ticket.durationCategory.toString(),
                    ticketData.cityName,
                    EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
                    ticket.ticketPrice,
                    it.count,
                    "",
                    "",
                    cardPaymentType
                ).toBundle()
            )
        }

        tagManager.logEcommerceEvent("add_payment_info", itemsList, tagBundle)
    }

    /**
     * Event-level parameters: the currency is fixed to GBP and tax to zero. Discount and value are
     * added only when a basket is cached. The coupon is the joined discount codes, for example
     * "A,B".
     */
    private fun firebasePurchaseEventData(): Bundle {
        val data = Bundle()
        data.putString("currency", "GBP")
        data.putDouble("tax", 0.0)
        data.putString("coupon", discountCodesForFirebase())
        basket?.let { data.putFloat("discount", it.basketDiscountAmount) }
        basket?.let { data.putFloat("value", it.discountedPrice) }
        data.putString("payment_type", paymentType())
        return data
    }

    /**
     * A basket whose discounted price is exactly 0 reports its discount codes as the payment type
     * instead of card. When no basket is cached, the comparison is false and card is used.
     */
    private fun paymentType(): String? {
        return if (basket?.discountedPrice == 0f) {
            discountCodesForFirebase()
        } else {
            cardPaymentType
        }
    }

    private fun discountCodesForFirebase(): String? {
        // Returns null only when basket or its discount list is null. An empty list gives an empty
        // string.
        return basket?.allAppliedDiscounts?.map { it.discountCode }?.joinToString(",")
    }

    /**
     * Runs the blocking repository lookup on the io scheduler and delivers the result on the main
     * thread. Loading is shown when the subscription starts, and the disposable is kept in
     * viewDisposables.
     */
    fun retrieveFullAddress(loqateAddress: LoqateAddress) {

        // In RxJava 2, a null from fromCallable is emitted as an error, so a missing address goes
        // to acceptError. Both routes end in the network error state.
        val disposable = Observable.fromCallable {
            fetchRetrievedAddress(loqateAddress)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _ ->
                runWhenBound { showLoading(it) }
            }
            .subscribe({ retrievedAddress ->
                acceptAddress(retrievedAddress)
            }, { throwable ->
                acceptError(throwable)
            })
        viewDisposables.add(disposable)
    }

    private fun fetchRetrievedAddress(loqateAddress: LoqateAddress): LoqateRetrievedAddress? {
        // A null id throws here, inside the callable, and ends up in acceptError as a network
        // error.
        val fullDetails = loqateRepository.retrieveAddress(loqateAddress.id!!)
        return fullDetails
    }

    /**
     * A non-null address fills the address fields. A null address falls through to the network
     * error state.
     */
    private fun acceptAddress(retrievedAddress: LoqateRetrievedAddress?) {
        retrievedAddress?.let { loqateRetrievedAddress ->
            runWhenBound {
                showAddressDetails(
                    loqateRetrievedAddress,
                    it
                )
            }
        } ?: run {
            runWhenBound { showNetworkError(it) }
        }
    }

    private fun showAddressDetails(
        address: LoqateRetrievedAddress,
        view: NewCardContract.NewCardView
    ) {
        view.setViewState(LoadingFragment(false))
        view.setViewState(SetUpSelectedAddressDetails(address))
    }

    private fun showNetworkError(view: NewCardContract.NewCardView) {
        view.setViewState(LoadingFragment(false))
        view.setViewState(NetworkError)
    }

    /**
     * Logs the throwable before showing the network error, which also clears loading.
     */
    private fun acceptError(throwable: Throwable) {
        CrashlyticsLogger.logThrowable(throwable)
        runWhenBound { showNetworkError(it) }
    }

    /**
     * Stores the latest basket emission for the analytics helpers.
     */
    private fun onBasketLoaded(basket: BasketUI?) {
        this.basket = basket
    }
}
