/*
 * Defines the forgot-password screen contract: the view emits ResetPassword events carrying the
 * typed email, and the presenter answers by pushing one of three states, Initial to prefill the
 * email field, Success once the reset went through, or Error with optional details.
 */
package com.brivivel.stagecoachbus.views.account.forgotpassword

import io.reactivex.Observable

import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.ViewState

interface ForgotPasswordContract {

    sealed class ForgotPasswordViewState : ViewState {
        /**
         * errorInfo may be null; the fragment then shows a generic message inline.
         */
        data class Error(val errorInfo: ErrorInfo?) : ForgotPasswordViewState()
        data class Initial(val email: String) : ForgotPasswordViewState()
        object Success : ForgotPasswordViewState()
    }

    sealed class ViewEvent {
        data class ResetPassword(val email: String) : ViewEvent()
    }

    interface ForgotPasswordView {
        fun viewEvents(): Observable<ViewEvent>
        fun setViewState(viewState: ForgotPasswordViewState)
    }

    abstract class Presenter : BasePresenter<ForgotPasswordView, ForgotPasswordViewState>()
}
