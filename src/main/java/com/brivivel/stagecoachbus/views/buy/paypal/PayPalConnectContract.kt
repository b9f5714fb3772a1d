/*
 * Defines the contract between the PayPal connect activity and its presenter. ViewEvents travel
 * from the view to the presenter through getEventSubject, and PayPalViewStates travel back through
 * setViewState. The presenter's type parameter is the general ViewState, but the view accepts only
 * PayPalViewState.
 */
package com.brivivel.stagecoachbus.views.buy.paypal

import io.reactivex.Observable
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.ViewState

interface PayPalConnectContract {

    abstract class Presenter : BasePresenter<PayPalView, ViewState>()

    sealed class ViewEvent {
        data class PayPalAccountCreated(val payPalAccountNonce: PayPalAccountNonce) : ViewEvent()
        data class PayPalFailure(val error: Exception) : ViewEvent()
    }

    /**
     * The activity's when statement covers all three states, so a new subclass needs a matching
     * branch there.
     */
    sealed class PayPalViewState : ViewState {
        data class BraintreeClientReady(val client: BraintreeClient) : PayPalViewState()
        object Success : PayPalViewState()
        data class Error(val throwable: Throwable) : PayPalViewState()
    }

    interface PayPalView {
        fun getEventSubject(): Observable<ViewEvent>
        fun setViewState(viewState: PayPalViewState)
    }
}
