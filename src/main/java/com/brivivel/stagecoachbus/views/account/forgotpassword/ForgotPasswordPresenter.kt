/*
 * Presenter for the forgot-password screen: it shows the email held by secureUserInfoManager as
 * the initial state, listens for reset requests from the view and sends the reset email through
 * customerAccountManager. Data flows from view event to a background call, and the outcome comes
 * back on the main thread as a Success or Error view state. Every subscription is added to
 * compositeDisposableOnUnbind, and every state change is passed through runWhenBound. attach must
 * be called for any events to be handled.
 */
package com.brivivel.stagecoachbus.views.account.forgotpassword

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import io.reactivex.schedulers.Schedulers

class ForgotPasswordPresenter(
    private val customerAccountManager: CustomerAccountManager,
    private val secureUserInfoManager: SecureUserInfoManager
): ForgotPasswordContract.Presenter() {

    /**
     * The initial state is pre-filled with whatever email secureUserInfoManager currently holds.
     */
    override fun createViewState(): ForgotPasswordContract.ForgotPasswordViewState {
        val email: String = secureUserInfoManager.email
        return ForgotPasswordContract.ForgotPasswordViewState.Initial(
            email = email
        )
    }

    fun attach(view: ForgotPasswordContract.ForgotPasswordView) {
        // The view is bound before runWhenBound is asked to deliver the initial state.
        bindView(view, null)
        runWhenBound {
            view.setViewState(createViewState())
        }
        view.viewEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only ResetPassword events start work. Any other event type is ignored, so a new
                // event type has no effect until it gets its own branch here.
                when (it) {
                    is ForgotPasswordContract.ViewEvent.ResetPassword ->
                        sendForgottenPasswordEmail(it.email)
                    else -> Unit
                }
            }
            .let(compositeDisposableOnUnbind::add)
    }

    private fun sendForgottenPasswordEmail(email: String) {
        // fromCallable runs the blocking account call on the io scheduler, and the result is
        // observed on the main thread so the view can be updated.
        Single
            .fromCallable { customerAccountManager.sendForgottenPasswordEmail(email) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.success()) {
                        runWhenBound {
                            view.setViewState(ForgotPasswordContract.ForgotPasswordViewState.Success)
                        }
                    } else {
                        // A failed response can carry a null errorInfo. Its id and description are
                        // then copied as nulls into a fresh ErrorInfo rather than skipping the
                        // Error state.
                        val error = response.errorInfo
                        runWhenBound {
                            view.setViewState(
                                ForgotPasswordContract.ForgotPasswordViewState.Error(
                                    errorInfo = ErrorInfo(
                                        error?.id,
                                        error?.description
                                    )
                                )
                            )
                        }
                    }
                },
                { ex ->
                    runWhenBound {
                        // A thrown exception produces an Error state with a null errorInfo, unlike
                        // a failed response, and the throwable is logged after the state is set.
                        view.setViewState(ForgotPasswordContract.ForgotPasswordViewState.Error(
                            errorInfo = null
                        ))
                    }
                    CrashlyticsLogger.logThrowable(ex)
                }
            )
            .let(compositeDisposableOnUnbind::add)
    }
}
