/*
 * Defines the MVP contract for the payment screen. The presenter sends TakePaymentViewState values
 * to the view, and the view sends ViewEvent values back through viewEvents. Continue3DSecure
 * carries the activity so the challenge can be launched from it.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.ViewState
import io.reactivex.Observable

interface TakePaymentContract {

    interface View {
        fun setViewState(viewState: TakePaymentViewState)

        val viewEvents: Observable<ViewEvent>
    }

    sealed class ViewEvent {
        data class Continue3DSecure(val transactionId: String, val payloadJwt: String, val activity: TakePaymentActivity) : ViewEvent()
    }

    sealed class TakePaymentViewState : ViewState {
        data class Loading(val isShowProgress: Boolean) : TakePaymentViewState()
        data class Success(val orderNumber: String) : TakePaymentViewState()
        data class Process3DSecure(val transactionId: String, val payloadJwt: String) : TakePaymentViewState()
        object ThreeDSCancelled : TakePaymentViewState()
        object ThreeDSFailed : TakePaymentViewState()
        data class Error(val throwable: Throwable) : TakePaymentViewState()
        data class PaymentFailed(val code: Int) : TakePaymentViewState()
        data class OrderFailed(val code: Int) : TakePaymentViewState()
    }

    abstract class Presenter : BasePresenter<View, ViewState>()

    /**
     * ThreeDSecureAuthInteractor raises this error when the user cancels, which lets callers tell
     * cancellation apart from other errors.
     */
    class ThreeDSecureCancelledException : Throwable()
}
