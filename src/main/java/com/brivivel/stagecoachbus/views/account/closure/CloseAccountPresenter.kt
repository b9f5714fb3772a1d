/*
 * Drives the account-closure screen. It keeps the picked reason, whether extra info applies, the
 * typed info and a loading flag in four BehaviorSubjects, and combines them into the close
 * button's enabled state whenever a view binds. A reason equal to the localized "other" text opens
 * the additional-info group. Submitting needs a stored customer UUID: it shows progress, runs the
 * close use case, then either logs an analytics event and shows success, or logs and reports the
 * error and shows an inline message or an error screen.
 */
package com.brivivel.stagecoachbus.views.account.closure

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.os.bundleOf
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.authetntication.CloseCustomerAccountUseCase
import com.brivivel.stagecoachbus.model.exception.account.AdditionalInfoLengthExceedException
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class CloseAccountPresenter(application: SCApplication) :
    BasePresenter<CloseAccountView, EmptyViewState>() {

    @Inject
    lateinit var closeCustomerAccountUseCase: CloseCustomerAccountUseCase

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var secureApiServiceRepository: SecureApiServiceRepository

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    /**
     * Each subject starts with a value because combineLatest emits only after every source has
     * emitted; with an empty reason the button starts disabled.
     */
    private val reasonSubject = BehaviorSubject.createDefault("")

    private val additionalInfoEnabledSubject = BehaviorSubject.createDefault(false)

    private val additionalInfoSubject = BehaviorSubject.createDefault("")

    private val loadingSubject = BehaviorSubject.createDefault(false)

    /**
     * "Other" is found by exact string match, so the picker must offer this same localized text.
     */
    private val otherReasonText = application.getString(R.string.account_closure_other)

    init {
        // This fills the @Inject fields; reading any of them before this line would throw for an
        // uninitialized lateinit.
        application.appComponents.inject(this)
    }

    override fun bindView(view: CloseAccountView, state: EmptyViewState?) {
        super.bindView(view, state)

        // The button subscription is made on every bind; the subjects replay their latest values,
        // so a rebound view gets the current state at once.
        subscribeToBtnState()
    }

    override fun createViewState(): EmptyViewState? {
        return EmptyViewState()
    }

    override fun onFirstBind(state: EmptyViewState?) {
        super.onFirstBind(state)

        runWhenBound {
            it.setAdditionalInfoGroupEnabled(false)
            it.setAdditionalInfoTextLength(0)
        }
    }

    override fun unbindView() {
        super.unbindView()

        closeCustomerAccountUseCase.dispose()

        // Loading is reset so a rebound view doesn't keep the spinner and a disabled button from
        // an interrupted request.
        setLoadingState(false)
    }

    fun selectReason(reason: String) {
        runWhenBound {
            it.setClosureReason(reason)
            reasonSubject.onNext(reason)
        }

        // Switching away from "other" disables the group but keeps the typed text; the button rule
        // ignores that text for other reasons.
        if (reason == otherReasonText) {
            additionalInfoEnabledSubject.onNext(true)

            runWhenBound { it.setAdditionalInfoGroupEnabled(true) }
        } else {
            additionalInfoEnabledSubject.onNext(false)

            runWhenBound { it.setAdditionalInfoGroupEnabled(false) }
        }
    }

    fun loadClosureReasons() {
        runWhenBound {
            // The repository result goes straight to the picker, so nothing is fetched or shown
            // without a bound view.
            val reasons = secureApiServiceRepository.getAccountClosureReasons()

            it.showReasonsPicker(reasons)
        }
    }

    fun updateAdditionalInfo(infoText: String) {
        additionalInfoSubject.onNext(infoText)

        runWhenBound { it.setAdditionalInfoTextLength(infoText.length) }
    }

    fun submitClosure(reason: String, additionalInfo: String) {
        // With no stored customer UUID, no request is made and the closing error is shown.
        secureUserInfoManager.customerUUID?.let { userUuid ->
            runWhenBound { it.setAccountClosedMessageVisible(false) }

            setLoadingState(true)

            // Example: reason "other" with "  " gives null; any other reason with typed text also
            // gives null, so the text is dropped.
            val info = if ((reason == otherReasonText) && additionalInfo.isNotBlank()) {
                additionalInfo
            } else {
                null
            }

            closeCustomerAccountUseCase.execute(
                object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        runWhenBound {
                            setLoadingState(false)

                            // This passes the raw text; trackClosureReason applies the same
                            // "other" rule but falls back to the reason instead of null.
                            trackClosureReason(reason, additionalInfo)

                            it.showAccountClosedSuccessfullyScreen()
                        }
                    }

                    // A length error keeps the user on this screen with a message. Any other error
                    // shows the closing error.
                    override fun onError(e: Throwable) {
                        // Loading is cleared outside runWhenBound, so the flag resets even when no
                        // view is bound.
                        setLoadingState(false)

                        logAndReportError("Error closing account", e)

                        runWhenBound {
                            if (e is AdditionalInfoLengthExceedException) {
                                it.setAccountClosedMessageVisible(true)
                            } else {
                                it.showErrorClosingAccountScreen()
                            }
                        }
                    }
                },
                CloseCustomerAccountUseCase.CloseCustomerAccountUseCaseParams(
                    userUuid,
                    reason,
                    info
                )
            )
        } ?: runWhenBound {
            it.showErrorClosingAccountScreen()
        }
    }

    private fun subscribeToBtnState() {
        // Enabled while not loading, when a non-"other" reason is picked or "other" has additional text
        viewDisposables.add(
            Observable.combineLatest(
                reasonSubject,
                additionalInfoEnabledSubject,
                additionalInfoSubject,
                loadingSubject,
                { reason, infoEnabled, info, loading ->
                    !loading && ((reason == otherReasonText && infoEnabled && info.isNotBlank())
                            || ((reason.isNotEmpty()) && (reason != otherReasonText)))
                }
            ).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Because of distinctUntilChanged upstream, this runs only when the enabled
                    // value flips.
                    Timber.d("Set close account btn enabled: %s", it)

                    runWhenBound { view -> view.setCloseAccountBtnEnabled(it) }
                }, {
                    // After an error the combined stream ends, so the button stays off until a
                    // later bind subscribes again.
                    runWhenBound { view -> view.setCloseAccountBtnEnabled(false) }

                    logAndReportError("Error enabling/disabling close account btn", it)
                })
        )
    }

    private fun setLoadingState(loading: Boolean) {
        loadingSubject.onNext(loading)

        runWhenBound { it.setCloseAccountProgressVisible(loading) }
    }

    private fun trackClosureReason(
        reason: String,
        additionalInfo: String
    ) {
        // Example: reason "other" with info "Moving" logs "Moving"; "other" with blank info logs
        // the "other" text itself.
        var value: String = reason

        if ((value == otherReasonText) && additionalInfo.isNotBlank()) {
            value = additionalInfo
        }

        brivivelTagManager.logEventWithData(
            "close_account",
            bundleOf("closure_reason" to value)
        )
    }

    /**
     * The error is written to the Timber log first and then sent to Crashlytics as a non-fatal
     * exception.
     */
    private fun logAndReportError(message: String, error: Throwable) {
        logError(message, error)

        reportCrash(message, error)
    }

    private fun logError(
        message: String,
        error: Throwable
    ) {
        Timber.e(error, message)
    }

    private fun reportCrash(
        message: String,
        error: Throwable
    ) {
        CrashlyticsLogger.logException(message, error)
    }

    companion object
}
