/*
 * Groups the parts of the edit-payment-methods screen. The view receives one ViewState at a time,
 * the abstract Presenter fixes the base presenter's type arguments, and the factory builds
 * EditPaymentMethodsPresenter from the application.
 */
package com.brivivel.stagecoachbus.views.buy.paymentmethod.edit

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

interface EditPaymentMethodsContract {

    interface View {
        fun setViewState(viewState: ViewState)
    }

    sealed class ViewState {

        data class RefreshPaymentMethods(val paymentMethods: List<PaymentMethodItem>) : ViewState()

        data class Loading(val isShowProgress: Boolean) : ViewState()

        /**
         * With a null message, the view falls back to its own generic error title.
         */
        data class Error(val message: String? = null) : ViewState()

        object Success : ViewState()
    }

    abstract class Presenter : BasePresenter<View, EmptyViewState>()

    class PresenterFactory(
        private val application: SCApplication
    ) : PresenterFactoryBaseContext<EditPaymentMethodsPresenter>(application.applicationContext) {

        override fun getPresenterClass() = EditPaymentMethodsPresenter::class.java

        /**
         * The base class gets only the application context, but the presenter is built from the
         * full application object.
         */
        override fun createPresenter() = EditPaymentMethodsPresenter(application)
    }
}
