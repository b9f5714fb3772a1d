/*
 * Drives the PayPal connect screen: attaching the view subscribes to its events and builds a
 * Braintree client from a fetched client token, which is handed to the view once ready. When the
 * view reports a PayPal account nonce, the presenter gets the client (cached or newly built),
 * collects device data with it and stores the vault through StorePayPalVaultInteractor. The stored
 * response becomes a Success or Error view state. The client is kept in braintreeClientRef until
 * unbindView clears it. Errors from any step are logged to Crashlytics and shown as an Error
 * state.
 */
package com.brivivel.stagecoachbus.views.buy.paypal

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.logic.ErrorManager
import com.brivivel.stagecoachbus.logic.braintree.BraintreeDeviceDataInteractor
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeClientInteractor
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeTokenInteractor
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

class PayPalConnectPresenter(
    private val getBraintreeTokenInteractor: GetBraintreeTokenInteractor,
    private val getBraintreeClientInteractor: GetBraintreeClientInteractor,
    private val getBraintreeDeviceDataInteractor: BraintreeDeviceDataInteractor,
    private val storePayPalVaultInteractor: StorePayPalVaultInteractor,
    private val errorManager: ErrorManager,
) : PayPalConnectContract.Presenter() {
    /**
     * Atomic because it is written inside the Rx chain in obtainBraintreeClient, which is
     * subscribed on the io scheduler, and cleared in unbindView.
     */
    private val braintreeClientRef by lazy { AtomicReference<BraintreeClient?>(null) }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    fun attachView(view: PayPalConnectContract.PayPalView) {
        super.bindView(view, EmptyViewState())
        observeViewEvents(view)
        initBraintreeClient()
    }

    override fun unbindView() {
        super.unbindView()
        // Dropping the cached client means the next attachView fetches a new token and client
        // instead of reusing the one from this binding.
        braintreeClientRef.set(null)
    }

    private fun handleStoreResponse(response: BaseHeaderResponse) {
        if (response.success()) {
            runWhenBound { view.setViewState(PayPalConnectContract.PayPalViewState.Success) }
        } else {
            // Only the first error result is used; if the header or errorResults is null or empty,
            // error is null and the Throwable has no message.
            val error = response.header?.errorResults
                ?.firstOrNull()
                ?.let { errorResult ->
                    errorManager.getErrorMessage(
                        ErrorCodes.ErrorGroup.braintreeGateway,
                        errorResult.id,
                        errorResult.description
                    )
                }
            reportError(Throwable(error))
        }
    }

    private fun initBraintreeClient() {
        viewDisposables.add(
            obtainBraintreeClient()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { client -> runWhenBound { view.setViewState(PayPalConnectContract.PayPalViewState.BraintreeClientReady(client)) } },
                    { reportError(it) }
                )
        )
    }

    /**
     * The cache is read when this method is called, not when the Single is subscribed, so a call
     * made before an earlier chain has stored its client starts its own token and client request.
     */
    private fun obtainBraintreeClient(): Single<BraintreeClient> {
        return braintreeClientRef
            .get()
            ?.let { Single.just(it) }
            ?: run {
                // Token, then client; the map stores the client so later calls, such as
                // storeVault, get it through Single.just.
                getBraintreeTokenInteractor
                    .getClientTokenOrError()
                    .flatMap { getBraintreeClientInteractor.getBraintreeClient(it) }
                    .map { braintreeClientRef.set(it); it }
            }
    }

    private fun observeViewEvents(view: PayPalConnectContract.PayPalView) {
        viewDisposables.add(
            view.getEventSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event) {
                        is PayPalConnectContract.ViewEvent.PayPalAccountCreated -> {
                            if (event.payPalAccountNonce.string == "null") {
                                // An error has occurred.
                                // null is returned instead of the payment nonce.
                                reportError(Throwable("Payment nonce is null"))
                            } else {
                                storeVault(event.payPalAccountNonce)
                            }
                        }

                        is PayPalConnectContract.ViewEvent.PayPalFailure -> {
                            reportError(event.error)
                        }
                    }
                }
        )
    }

    /**
     * Logging happens even when no view is bound; only the view state update goes through
     * runWhenBound.
     */
    private fun reportError(error: Throwable) {
        CrashlyticsLogger.logThrowable(error)
        runWhenBound {
            view.setViewState(PayPalConnectContract.PayPalViewState.Error(error))
        }
    }

    private fun storeVault(payPalAccountNonce: PayPalAccountNonce) {
        // Steps run in order: client, device data, then store; a failure at any step skips the
        // rest and reaches reportError. The work runs on io and the result is delivered on the
        // main thread.
        viewDisposables.add(
            obtainBraintreeClient()
                .flatMap { client -> getBraintreeDeviceDataInteractor.getDeviceData(client) }
                .flatMap { deviceData -> storePayPalVaultInteractor.storeVault(payPalAccountNonce, deviceData) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleStoreResponse, ::reportError)
        )
    }
}
