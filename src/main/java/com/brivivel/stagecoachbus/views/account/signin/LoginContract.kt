/*
 * Defines what the login screen view can do, the states the presenter pushes through setViewState,
 * and a factory that builds LoginPresenter. LoginViewState is sealed, with Success plus a sealed
 * Error family, so when expressions over it can be exhaustive. Among the errors only SimpleError
 * carries data: a group, a message and a destination. The others are singletons compared by
 * identity.
 */
package com.brivivel.stagecoachbus.views.account.signin

import android.content.Intent
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext
import com.brivivel.stagecoachbus.logic.mvp.ViewState
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes

interface LoginContract {

    interface LoginView {

        fun setUpToolbar()
        fun showSocialSignUp(signInMethod: String)
        fun setLoginBtnEnabled(enabled: Boolean)
        fun showProgress(show: Boolean)
        fun setViewState(viewState: LoginViewState)
        fun openIntent(intent: Intent)
    }

    /**
     * Fixes the presenter's view type to LoginView and its state type to ViewState.
     */
    abstract class Presenter : BasePresenter<LoginView, ViewState>()

    sealed class LoginViewState : ViewState {

        /**
         * Nested sealed, so callers can match on any Error first and then on its specific case.
         */
        sealed class Error : LoginViewState() {
            data class SimpleError(
                val errorGroup: ErrorCodes.ErrorGroup,
                val error: String,
                val errorDestination: String
            ) : Error()

            object NoConnectionError : Error()
            object InvalidCredentials : Error()
            object NoEmailAddressError : Error()
            object AccountLocked : Error()
            object ExistingAccountError : Error()
            object UnknownError : Error()
        }

        object Success : LoginViewState()
    }

    /**
     * The same application instance goes to the base factory and to the presenter it creates.
     */
    class LoginPresenterFactory(val application: SCApplication) : PresenterFactoryBaseContext<LoginPresenter>(application) {
        override fun createPresenter(): LoginPresenter {
            return LoginPresenter(
                application = application
            )
        }

        /**
         * Gives the base factory the concrete presenter class alongside createPresenter.
         */
        override fun getPresenterClass(): Class<LoginPresenter> {
            return LoginPresenter::class.java
        }
    }
}
