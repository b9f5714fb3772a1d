/*
 * Runs the Google Pay flow for one view: start binds the view and runs the use case with the total
 * price. A success goes through onPaymentDataReceived and an error through handleFailure, and each
 * ends as one view state. The activity also calls onPaymentDataReceived directly when the
 * resolution sheet returns data, so both paths share the same mapping. unbindView disposes the use
 * case and the presenter's disposables.
 */
package com.brivivel.stagecoachbus.views.buy.googlepay

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.PaymentData
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayContract.GooglePayView
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayContract.GooglePayViewState.Failed
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayContract.GooglePayViewState.RequiredResolution
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayContract.GooglePayViewState.Succeed
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber
import com.brivivel.bps.mapper.GooglePayTokenMapper

class GooglePayPresenter(
    private val getGooglePaymentDataUseCase: GetGooglePaymentDataUseCase,
    private val googlePayTokenMapper: GooglePayTokenMapper
) :
    BasePresenter<GooglePayView, EmptyViewState>() {

    override fun unbindView() {
        super.unbindView()
        // The use case subscription started in start is held by the use case and never added to
        // disposables, so it has to be disposed separately here.
        getGooglePaymentDataUseCase.dispose()
        disposables.dispose()
    }

    fun start(view: GooglePayView, totalPrice: String) {
        super.bindView(view, null)

        getGooglePaymentDataUseCase.executeWithObserver(object : DisposableSingleObserver<PaymentData>() {
            override fun onSuccess(paymentData: PaymentData) {
                onPaymentDataReceived(paymentData)
            }

            override fun onError(throwable: Throwable) {
                handleFailure(throwable)
            }
        }, totalPrice)
    }

    fun onPaymentDataReceived(paymentData: PaymentData) {
        Timber.d("onPaymentDataReceived")
        val googlePayToken = googlePayTokenMapper.toGooglePayToken(paymentData)
        // Inside apply the bare names refer to billing address fields; the single name fills both
        // first and last name, so a name of Jo Smith gives firstName and lastName both Jo Smith.
        googlePayToken.getBillingAddress().apply {
            val customerAddress = CustomerAddress.builder()
                .firstName(name)
                .lastName(name)
                .line1(address1)
                .line2(address2)
                .townOrCity(locality)
                .county(administrativeArea)
                .country(countryCode)
                .postCode(postalCode)
                .build()

            notifySucceeded(
                googlePayTokenMapper.toTokenString(googlePayToken),
                customerAddress,
                googlePayToken.isStrongCustomerAuthenticationNeeded()
            )
        }
    }

    override fun createViewState() = EmptyViewState()

    private fun handleFailure(throwable: Throwable) {
        // Only the cause is checked: when it is a ResolvableApiException, its resolution
        // PendingIntent is sent for the view to launch; any other error, including one with a null
        // cause, becomes Failed.
        if (throwable.cause is ResolvableApiException) {
            runWhenBound {
                view.setViewState(
                    RequiredResolution(
                        (throwable.cause as ResolvableApiException).resolution
                    )
                )
            }
        } else {
            runWhenBound { view.setViewState(Failed(throwable)) }
        }
    }

    private fun notifySucceeded(
        token: String,
        billingAddress: CustomerAddress,
        scaRequired: Boolean
    ) {
        runWhenBound {
            view.setViewState(
                Succeed(
                    token,
                    billingAddress,
                    scaRequired
                )
            )
        }
    }
}
