/*
 * Defines the link between presenter and view: the view takes one GooglePayViewState, where
 * Succeed carries the result for the caller, RequiredResolution carries the PendingIntent to
 * launch, and Failed carries the error. The use case throws GooglePayIsNotReadyException when
 * readiness is false.
 */
package com.brivivel.stagecoachbus.views.buy.googlepay

import android.app.PendingIntent
import com.brivivel.stagecoachbus.logic.mvp.ViewState
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress

interface GooglePayContract {

    interface GooglePayView {
        fun setViewState(viewState: GooglePayViewState)
    }

    sealed class GooglePayViewState : ViewState {
        data class Succeed(
            val token: String,
            val billingAddress: CustomerAddress,
            val isSCARequired: Boolean
        ) : GooglePayViewState()

        data class RequiredResolution(val pendingIntent: PendingIntent) : GooglePayViewState()
        data class Failed(val throwable: Throwable) : GooglePayViewState()
    }

    class GooglePayIsNotReadyException : Throwable()
}
