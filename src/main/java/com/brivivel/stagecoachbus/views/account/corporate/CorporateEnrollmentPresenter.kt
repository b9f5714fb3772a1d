/*
 * Drives the corporate travel scheme screen. Each public action runs a use case on the io
 * scheduler, delivers the result on the main thread and maps it to view calls, and every
 * subscription is added to compositeDisposable. Joining takes two steps. First, submitSchemeId or
 * requestVerificationCodeEmail stores the server's secondMessage as verificationReference. Then
 * submitVerificationCode sends that reference along with the code. Responses whose result is not
 * true go through handleErrorResponse, and the first bind starts a membership check so the view
 * opens on the current status.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import io.reactivex.Single

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.corporate.CheckCorporateStatusUseCase
import com.brivivel.stagecoachbus.logic.usecase.corporate.LeaveCorporateSchemeUseCase
import com.brivivel.stagecoachbus.logic.usecase.corporate.RequestVerificationCodeUseCase
import com.brivivel.stagecoachbus.logic.usecase.corporate.SubmitCorporateSchemeIdUseCase
import com.brivivel.stagecoachbus.logic.usecase.corporate.SubmitVerificationCodeUseCase
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationResponse

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CorporateEnrollmentPresenter(application: SCApplication) : BasePresenter<CorporateEnrollmentView, EmptyViewState>() {

    @Inject
    lateinit var submitCorporateSchemeIdUseCase: SubmitCorporateSchemeIdUseCase

    @Inject
    lateinit var submitVerificationCodeUseCase: SubmitVerificationCodeUseCase

    @Inject
    lateinit var requestVerificationCodeUseCase: RequestVerificationCodeUseCase

    @Inject
    lateinit var customerAccountManager: CustomerAccountManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var checkCorporateStatusUseCase: CheckCorporateStatusUseCase

    @Inject
    lateinit var leaveCorporateSchemeUseCase: LeaveCorporateSchemeUseCase

    /**
     * Stays null until a scheme id or email request succeeds, and a later success overwrites it.
     * submitVerificationCode passes it on as it stands, including when it is null.
     */
    private var verificationReference: String? = null

    init {
        // Must run in init, because every method reads the lateinit fields and reading one before
        // injection throws UninitializedPropertyAccessException.
        application.appComponents.inject(this)
    }

    fun submitSchemeId(schemeId: String) = compositeDisposable.add(submitCorporateSchemeIdUseCase.execute(schemeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // result is compared with true, so a false or null result both count as a
                // rejection and go to handleErrorResponse.
                if (it.result == true) {
                    verificationReference = it.secondMessage
                    // The code fields open only after the id is accepted. SCHEME_ID_INVALID and
                    // SCHEME_ID_CANNOT_JOIN close them again.
                    view.setVerificationCodeFieldsEnabled(true)
                    view.showSchemeIdAccepted(it.firstMessage ?: "")
                } else {
                    handleErrorResponse(it)
                }
            }, {
                // The error callback covers failures where no response arrived, which is separate
                // from a server rejection handled above.
                view.showSubmitSchemeIdError()
            }))

    fun submitVerificationCode(schemeId: String, verificationCode: String) = compositeDisposable.add(submitVerificationCodeUseCase.execute(schemeId, verificationReference, verificationCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.result == true) {
                    // The account refresh is fire-and-forget on its own subscription, so the
                    // accepted message is shown without waiting for it.
                    refreshCustomerAccountInBackground()
                    view.showVerificationCodeAccepted(it.firstMessage ?: "")
                } else {
                    handleErrorResponse(it)
                }
            }, {
                view.showSubmitVerificationCodeError()
            }))

    /**
     * Every failure path re-enables the email button at once. On success it stays as it is until
     * the 15-second timer ends.
     */
    fun requestVerificationCodeEmail(schemeId:String) = compositeDisposable.add(requestVerificationCodeUseCase.execute(schemeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.result == true) {
                    verificationReference = it.secondMessage
                    setRequestVerificationCodeClickableAfterTimeInterval()
                }
                else {
                    view.setVerificationCodeRequestEmailButtonEnabled(true)
                    handleErrorResponse(it)
                }
            }, {
                view.showRequestVerificationCodeError()
                view.setVerificationCodeRequestEmailButtonEnabled(true)
            }))

    fun checkCorporateStatus() {
        compositeDisposable.add(checkCorporateStatusUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the exact string CORPORATE counts as membership; any other status, null
                    // included, shows the non-member state.
                    if (it.status == "CORPORATE") {
                        view.showCorporateMembership(it.getCompanyName() ?: "")
                    }
                    else {
                        view.showNotCorporateMember()
                    }
                }, {
                    // A failed check is only logged, so the view keeps whatever it showed before.
                    Timber.e(it)
                }))
    }

    fun leaveScheme() {
        compositeDisposable.add(leaveCorporateSchemeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success()) {
                        runWhenBound { view.showLeaveSchemeSuccess() }
                        // The corporate flag is cleared only when the server reports success, and
                        // never on an error.
                        secureUserInfoManager.setIsCorporateEnabled(false)
                    }
                    else {
                        runWhenBound { view.showLeaveSchemeError() }
                    }
                }, {
                    Timber.d(it)
                    view.showLeaveSchemeError()
                }))
    }

    private fun setRequestVerificationCodeClickableAfterTimeInterval() {
        view.showVerificationCodeRequested()
        view.setSubmitVerificationCodeEnabled(true)
        // The email request button becomes usable again after 15 seconds
        compositeDisposable.add(Single.timer(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    view.setVerificationCodeRequestEmailButtonEnabled(true)
                }
                .subscribe())
    }

    /**
     * Maps a rejected response to view feedback. Under UNKNOWN, a non-empty first error
     * description is shown verbatim. Otherwise, a non-null firstMessage shows the invalid-code
     * error. If neither is present, nothing is shown. Any errorType not listed falls to else and
     * leaves the view unchanged.
     */
    private fun handleErrorResponse(response: StoreCustomerCorporateTravelAssociationResponse) {
        when(response.errorType) {
            StoreCustomerCorporateTravelAssociationResponse.ErrorType.UNKNOWN -> {
                if (!response.firstError?.description.isNullOrEmpty()) {
                    view.showErrorMessage(response.firstError?.description ?: "")
                }
                else if (response.firstMessage != null) {
                    view.showVerificationCodeInvalidError()
                }
            }
            StoreCustomerCorporateTravelAssociationResponse.ErrorType.SCHEME_ID_INVALID -> {
                view.showSchemeIdInvalidError()
                // A bad or unjoinable scheme id closes the code fields that submitSchemeId opened.
                view.setVerificationCodeFieldsEnabled(false)
            }
            StoreCustomerCorporateTravelAssociationResponse.ErrorType.SCHEME_ID_CANNOT_JOIN -> {
                view.showSchemeIdCannotJoinError()
                view.setVerificationCodeFieldsEnabled(false)
            }
            StoreCustomerCorporateTravelAssociationResponse.ErrorType.VERIFICATION_CODE_INVALID -> {
                view.showVerificationCodeInvalidError()
            }
            StoreCustomerCorporateTravelAssociationResponse.ErrorType.VERIFICATION_CODE_EXPIRED -> {
                view.showVerificationCodeExpiredError()
                // Submission stays disabled until a successful email request, which calls
                // setSubmitVerificationCodeEnabled(true) in
                // setRequestVerificationCodeClickableAfterTimeInterval.
                view.setSubmitVerificationCodeEnabled(false)
            }
            StoreCustomerCorporateTravelAssociationResponse.ErrorType.VERIFICATION_CODE_ATTEMPTS_EXCEEDED -> {
                view.showVerificationCodeAttemptsExceededError()
                view.setSubmitVerificationCodeEnabled(false)
            }
            else -> {}
        }
    }

    private fun refreshCustomerAccountInBackground() {
        // The value returned by checkCorporateStatus is discarded. The call runs on io only for
        // its effect on the account manager.
        compositeDisposable.add(Single.fromCallable {
            customerAccountManager.checkCorporateStatus()
        }.subscribeOn(Schedulers.io()).subscribe())
    }

    /**
     * The screen keeps no state across binds, so an empty state object is enough.
     */
    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    override fun onFirstBind(viewState: EmptyViewState?) {
        super.onFirstBind(viewState)
        // Runs after super.onFirstBind, so the view is bound before the status result can update
        // it.
        checkCorporateStatus()
    }
}
