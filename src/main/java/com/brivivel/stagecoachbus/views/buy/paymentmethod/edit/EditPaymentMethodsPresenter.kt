/*
 * Drives the screen for removing saved payment methods and reloading the list, turning repository
 * results into view states. Each public method first shows loading, runs a repository call off the
 * main thread, and reports the result on the main thread through runWhenBound. A Google Pay entry
 * is removed locally, with no repository delete call. Subscriptions are kept in disposables.
 */
package com.brivivel.stagecoachbus.views.buy.paymentmethod.edit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import javax.inject.Inject

class EditPaymentMethodsPresenter(application: SCApplication) : EditPaymentMethodsContract.Presenter() {

    /**
     * The lateinit fields below have no initializers, so the values that inject sets here are not
     * overwritten when the class finishes initializing.
     */
    init {
        application.appComponents.inject(this)
    }

    @Inject
    lateinit var takePaymentRepository: TakePaymentRepository

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    override fun createViewState() = EmptyViewState()

    /**
     * Returns without any view update if the item has no uuid or no payment type.
     */
    fun deletePaymentMethod(details: PaymentMethodItem) {
        val cardUuid = details.uuid ?: return
        val paymentType = details.paymentType ?: return

        // Google Pay is turned off through a local flag instead of a remote delete. The cache is
        // cleared so the next getPaymentMethods call does not return a list that still holds
        // Google Pay.
        if ("GOOGLE_PAY_UUID" == cardUuid) {
            secureUserInfoManager.isGooglePayActivated = false

            takePaymentRepository.clearPaymentMethodsCache()

            runWhenBound {
                view.setViewState(EditPaymentMethodsContract.ViewState.Success)
            }
        } else {

            runWhenBound {
                view.setViewState(EditPaymentMethodsContract.ViewState.Loading(true))
            }

            disposables.add(
                takePaymentRepository.deletePaymentMethod(cardUuid, paymentType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Only Success is sent here, with no Loading(false). The view must end
                            // its loading state when it handles Success.
                            runWhenBound {
                                view.setViewState(EditPaymentMethodsContract.ViewState.Success)
                            }
                        },
                        { throwable ->
                            CrashlyticsLogger.logThrowable(throwable)

                            // Error is sent before Loading(false), so the view gets the message
                            // while it is still in the loading state.
                            runWhenBound {
                                view.setViewState(EditPaymentMethodsContract.ViewState.Error(throwable.message))
                            }

                            runWhenBound {
                                view.setViewState(EditPaymentMethodsContract.ViewState.Loading(false))
                            }
                        })
            )
        }
    }

    fun getPaymentOptions() {

        // The list is only pushed to the view. Loading(false) is sent only when the call fails.
        runWhenBound {
            view.setViewState(EditPaymentMethodsContract.ViewState.Loading(true))
        }

        // subscribeOn still moves the upstream work to the io thread even though it comes after
        // observeOn, and results are delivered on the main thread.
        disposables.add(
            takePaymentRepository.getPaymentMethods()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { paymentMethods ->
                        runWhenBound {
                            view.setViewState(EditPaymentMethodsContract.ViewState.RefreshPaymentMethods(paymentMethods))
                        }
                    },
                    { throwable ->
                        runWhenBound {
                            view.setViewState(EditPaymentMethodsContract.ViewState.Error(throwable.message))
                            view.setViewState(EditPaymentMethodsContract.ViewState.Loading(false))
                        }
                        // Unlike a failed delete, a failed fetch is only logged through Timber and
                        // is not sent to Crashlytics.
                        Timber.d(throwable)
                    })
        )
    }

    companion object
}
