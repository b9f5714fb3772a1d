/*
 * Runs one ticket payment and turns every outcome into a view state. bindPaymentMethod binds the
 * view, listens for view events, stores the payment method and starts either the BPS flow or the
 * Braintree PayPal flow. A BPS attempt either succeeds, which leads to an order number lookup, or
 * asks the view to run 3-D Secure; the view then sends a Continue3DSecure event, and
 * completePayment finishes the payment with the stored method. Every subscription goes into
 * viewDisposables, with network work on the io scheduler and results delivered on the main thread.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import com.braintreepayments.api.BraintreeClient
import com.brivivel.bps.network.model.CompletePaymentResponse
import com.brivivel.bps.network.model.PaymentStatus
import com.brivivel.bps.network.model.TakePaymentResponse
import com.brivivel.core.model.secureapi.OperationResponse
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.braintree.BraintreeDeviceDataInteractor
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeClientInteractor
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeTokenInteractor
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.errorcodes.Errors
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentContract.TakePaymentViewState
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentContract.ThreeDSecureCancelledException
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The presenter keeps no state of its own (createViewState is empty), so every result reaches the
 * screen only through view.setViewState.
 */
class TakePaymentPresenter(
    private val bpsPaymentInteractor: TakeBpsPaymentInteractor,
    private val braintreePaymentInteractor: TakeBraintreePaymentInteractor,
    private val completeBpsPaymentInteractor: CompleteBpsPaymentInteractor,
    private val braintreeTokenInteractor: GetBraintreeTokenInteractor,
    private val braintreeClientInteractor: GetBraintreeClientInteractor,
    private val braintreeDeviceDataInteractor: BraintreeDeviceDataInteractor,
    private val threeDSecureAuthInteractor: ThreeDSecureAuthInteractor,
    private val takePaymentRepository: TakePaymentRepository
) : TakePaymentContract.Presenter() {

    // Kept so the payment can be completed after 3-D Secure authentication
    private val paymentMethodRef by lazy { AtomicReference<PaymentMethod>() }

    /**
     * Any unexpected failure is logged to Crashlytics, even when no view is bound, but the generic
     * Error state is shown only while the view is bound.
     */
    private fun handleError(throwable: Throwable) {
        CrashlyticsLogger.logThrowable(throwable)
        runWhenBound { view.setViewState(TakePaymentViewState.Error(throwable)) }
    }

    /**
     * Failures of the call itself go to handleError, while failures the server reports in the
     * response go to handleTakePaymentResult.
     */
    private fun takeBpsPayment(method: PaymentMethod.BpsPaymentMethod) {
        viewDisposables.add(
            bpsPaymentInteractor.execute(method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: TakePaymentResponse -> handleTakePaymentResult(response) },
                    { e: Throwable -> handleError(e) }
                )
        )
    }

    /**
     * The steps run in sequence: client token, then a Braintree client, then device data, then the
     * payment call, which sends the PayPal paymentMethodUuid as the token. Unlike the BPS flow,
     * this flow has no 3-D Secure step.
     */
    private fun takeBraintreePayment(paymentMethod: PaymentMethod.BraintreePaymentMethod.PayPal) {
        viewDisposables.add(
            braintreeTokenInteractor.getClientTokenOrError()
                .subscribeOn(Schedulers.io())
                .flatMap { token: String -> braintreeClientInteractor.getBraintreeClient(token) }
                .flatMap { client: BraintreeClient -> braintreeDeviceDataInteractor.getDeviceData(client) }
                .observeOn(Schedulers.io())
                .flatMap {
                    // The observeOn(Schedulers.io()) just above moves this payment request onto
                    // the io scheduler, whatever thread emitted the device data.
                    braintreePaymentInteractor.takePayment(
                        token = paymentMethod.paymentMethodUuid,
                        deviceData = it
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: BaseHeaderResponse ->
                        if (response !is com.brivivel.stagecoachbus.model.tickets.TakePaymentResponse
                            || !response.success()
                            || response.merchantReference.isNullOrEmpty()
                        ) {
                            // The outer check joins three failure cases, and this inner check
                            // separates them. A response of the wrong type, or one that is not
                            // successful, goes through the error-code mapping. A successful
                            // response with no merchantReference becomes a generic Error instead.
                            if (response !is com.brivivel.stagecoachbus.model.tickets.TakePaymentResponse
                                || !response.success()
                            ) {
                                showBaseHeaderError(response)
                            } else {
                                handleError(Throwable("Malformed. Payment response doesn't contain merchantReference"))
                            }
                        } else {
                            // By this point smart casts guarantee a successful TakePaymentResponse
                            // with a non-empty merchantReference, which becomes the key for the
                            // order lookup.
                            getOrderNumber(response.merchantReference)
                        }
                    },
                    { e: Throwable -> handleError(e) }
                )
        )
    }

    /**
     * Reads the payment method stored by bindPaymentMethod; after unbindView it holds null, and
     * that null is what gets passed on.
     */
    private fun completePayment(transactionId: String, authResult: String) {
        viewDisposables.add(
            completeBpsPaymentInteractor
                .completePayment(transactionId, authResult, paymentMethodRef.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: CompletePaymentResponse ->
                        if (response.success()) {
                            // A successful completion is treated as always carrying a
                            // merchantReference.
                            getOrderNumber(response.merchantReference!!)
                        } else {
                            showOperationError(response)
                        }
                    },
                    { e: Throwable -> handleError(e) }
                )
        )
    }

    /**
     * Called only from the Continue3DSecure view event. The authentication result string becomes
     * the authResult for completePayment. There is no subscribeOn, so authentication is subscribed
     * on the thread that delivers the event, which is the main thread.
     */
    private fun continue3DSecure(
        transactionId: String,
        payloadJwt: String,
        activity: TakePaymentActivity
    ) {
        viewDisposables.add(
            threeDSecureAuthInteractor
                .authenticate(transactionId, payloadJwt, activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: String ->
                        completePayment(
                            transactionId,
                            result,
                        )
                    },
                    { e: Throwable ->
                        if (e is ThreeDSecureCancelledException) {
                            // A user cancel and any other 3-D Secure failure map to separate
                            // states. Neither case is logged or passed through handleError.
                            runWhenBound {
                                view.setViewState(
                                    TakePaymentViewState.ThreeDSCancelled
                                )
                            }
                        } else {
                            runWhenBound {
                                view.setViewState(
                                    TakePaymentViewState.ThreeDSFailed
                                )
                            }
                        }
                    }
                )
        )
    }

    /**
     * Runs only after a payment has been taken, so a failure here reports OrderFailed rather than
     * PaymentFailed.
     */
    private fun getOrderNumber(orderNumber: String) {
        viewDisposables.add(
            takePaymentRepository.getOrderNumberAfterPayment(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resultNumber: String ->
                        runWhenBound {
                            view.setViewState(TakePaymentViewState.Success(resultNumber))
                        }
                    },
                    { e ->
                        runWhenBound {
                            // Only Errors.OrderReceiptAPIFails maps to 20004; every other error,
                            // including an unexpected one, maps to 20002.
                            if (e is Errors.OrderReceiptAPIFails)
                                view.setViewState(TakePaymentViewState.OrderFailed(20004))
                            else
                                view.setViewState(TakePaymentViewState.OrderFailed(20002))
                        }
                    }
                )
        )
    }

    /**
     * Builds a BasketErrorCode from the error id and description. MB13 maps to PaymentFailed(2), a
     * corporate-type code maps to 4 and any other code maps to 20002. If errorInfo or its id is
     * null, the elvis branch also shows 20002; for example, a failed response with no errorInfo
     * ends as PaymentFailed(20002).
     */
    private fun showOperationError(response: OperationResponse) {
        response.errorInfo?.id?.let {
            val errorCode = BasketErrorCode.createFrom(
                it,
                response.errorInfo.description
            )
            when {
                errorCode == BasketErrorCode.MB13 -> runWhenBound {
                    view.setViewState(
                        TakePaymentViewState.PaymentFailed(
                            2
                        )
                    )
                }

                // Checked only after MB13, so if MB13 were ever also a corporate-type code, it
                // would still map to 2.
                errorCode.isCorporateTypeError() -> runWhenBound {
                    view.setViewState(TakePaymentViewState.PaymentFailed(4))
                }

                else -> runWhenBound {
                    view.setViewState(
                        TakePaymentViewState.PaymentFailed(
                            20002
                        )
                    )
                }
            }
        } ?: runWhenBound {
            view.setViewState(
                TakePaymentViewState.PaymentFailed(
                    20002
                )
            )
        }
    }

    /**
     * Uses the same mapping as showOperationError, but for the BaseHeaderResponse returned by the
     * Braintree flow.
     */
    private fun showBaseHeaderError(response: BaseHeaderResponse) {
        response.errorInfo?.id?.let {
            val errorCode = BasketErrorCode.createFrom(
                it,
                response.errorInfo.description
            )
            when {
                errorCode == BasketErrorCode.MB13 -> runWhenBound {
                    view.setViewState(
                        TakePaymentViewState.PaymentFailed(
                            2
                        )
                    )
                }

                errorCode.isCorporateTypeError() -> runWhenBound {
                    view.setViewState(
                        TakePaymentViewState.PaymentFailed(
                            4
                        )
                    )
                }

                else -> runWhenBound {
                    view.setViewState(
                        TakePaymentViewState.PaymentFailed(
                            20002
                        )
                    )
                }
            }
        } ?: runWhenBound {
            view.setViewState(
                TakePaymentViewState.PaymentFailed(
                    20002
                )
            )
        }
    }

    private fun handleTakePaymentResult(response: TakePaymentResponse) {
        if (response.success()) {
            // On success, merchantReference is assumed to be present and is used as the key for
            // the order lookup.
            getOrderNumber(response.merchantReference!!)
        } else {
            // The 3-D Secure challenge starts only when the status is AUTH_REQUIRED and both
            // transactionId and payloadJwt are present. An AUTH_REQUIRED response missing either
            // value falls through to the error-code mapping.
            if (response.status == PaymentStatus.AUTH_REQUIRED && response.transactionId != null && response.payloadJwt != null) {
                runWhenBound {
                    view.setViewState(
                        TakePaymentViewState.Process3DSecure(
                            response.transactionId!!,
                            response.payloadJwt!!
                        )
                    )
                }
            } else {
                showOperationError(response)
            }
        }
    }

    /**
     * Only Continue3DSecure is acted on; any other event type is ignored.
     */
    private fun observeViewEvents(view: TakePaymentContract.View) {
        viewDisposables.add(
            view.viewEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is TakePaymentContract.ViewEvent.Continue3DSecure ->
                            continue3DSecure(it.transactionId, it.payloadJwt, it.activity)
                    }
                }
        )
    }

    fun bindPaymentMethod(view: TakePaymentContract.View, paymentMethod: PaymentMethod) {
        // The view is bound first, so the runWhenBound calls in the async results can reach it.
        super.bindView(view, null)
        // Subscribes to view events before any payment starts, so the listener is in place before
        // a Process3DSecure state can prompt the view to send Continue3DSecure.
        observeViewEvents(view)
        // Stored before the payment starts because completePayment reads it after 3-D Secure.
        paymentMethodRef.set(paymentMethod)
        // A payment method of any other subtype binds the view but starts no payment.
        if (paymentMethod is PaymentMethod.BpsPaymentMethod) {
            takeBpsPayment(paymentMethod)
        } else if (paymentMethod is PaymentMethod.BraintreePaymentMethod.PayPal) {
            takeBraintreePayment(paymentMethod)
        }
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    override fun unbindView() {
        super.unbindView()
        // Clears the stored method after the base unbind, so a later completePayment gets null
        // unless bindPaymentMethod runs again.
        paymentMethodRef.set(null)
    }
}
