/*
 * Runs the requests that edit or remove a card's nickname and reports the results to the bound
 * view. Dependencies are injected at construction. Each public method reads the customer uuid and
 * does nothing when it is null. Otherwise it shows loading, disposes the same use case, and runs
 * it with an observer. Success hides loading and calls onNicknameSaved. Failure hides loading,
 * logs the exception and calls setSaveEnabled. unbindView disposes both use cases.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.editnickname

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.Viewing
import com.brivivel.stagecoachbus.logic.usecase.contactless.EditCardNicknameUseCase
import com.brivivel.stagecoachbus.logic.usecase.contactless.RemoveCardNicknameUseCase
import com.brivivel.stagecoachbus.model.exception.contactless.TheSameCardNicknameExceptions
import javax.inject.Inject
import io.reactivex.observers.DisposableSingleObserver

class EditCardNicknamePresenter(application: SCApplication)
    : BasePresenter<EditCardNicknameView, EmptyViewState>() {

    @field:Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @field:Inject
    lateinit var editCardNicknameUseCase: EditCardNicknameUseCase

    @field:Inject
    lateinit var removeCardNicknameUseCase: RemoveCardNicknameUseCase

    init {
        // Must run before any lateinit field is read; placing it in init makes the fields ready as
        // soon as the presenter is constructed.
        application.appComponents.inject(this)
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    /**
     * Both use cases are disposed together with the base unbinding.
     */
    override fun unbindView() {
        super.unbindView()
        editCardNicknameUseCase.dispose()
        removeCardNicknameUseCase.dispose()
    }

    private fun showLoadingForEdit(view: EditCardNicknameView) {
        view.setLoadingVisible(true)
    }

    private fun showLoadingForRemove(view: EditCardNicknameView) {
        view.setLoadingVisible(true)
    }

    fun removeNickname(cardUuid: String) {
        // When no customer uuid is stored, nothing runs: no loading and no error message appear.
        secureUserInfoManager.customerUUID?.let { customerUuid ->
            runWhenBound(Viewing(::showLoadingForRemove))
            // Any earlier run of this use case is disposed before the new request starts.
            removeCardNicknameUseCase.dispose()
            removeCardNicknameUseCase.executeWithObserver(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    runWhenBound {
                        it.setLoadingVisible(false)
                        it.onNicknameSaved()
                    }
                }

                override fun onError(e: Throwable) {
                    runWhenBound {
                        it.setLoadingVisible(false)
                    }
                    CrashlyticsLogger.logException("Error while remove card nickname", e)
                    runWhenBound {
                        // Remove failures always pass false, so the view shows the general
                        // nickname error.
                        it.setSaveEnabled(false)
                    }
                }
            }, RemoveCardNicknameUseCase.RemoveCardNicknameUseCaseParams(
                customerUuid, cardUuid
            ))
        }
    }

    fun editNickname(cardUuid: String, nickname: String) {
        // Same guard as removeNickname: a missing customer uuid makes the call a silent no-op.
        secureUserInfoManager.customerUUID?.let { customerUuid ->
            runWhenBound(Viewing(::showLoadingForEdit))
            editCardNicknameUseCase.dispose()
            editCardNicknameUseCase.executeWithObserver(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    runWhenBound {
                        it.setLoadingVisible(false)
                        it.onNicknameSaved()
                    }
                }

                override fun onError(e: Throwable) {
                    runWhenBound {
                        it.setLoadingVisible(false)
                    }
                    CrashlyticsLogger.logException("Error while edit card nickname", e)
                    runWhenBound {
                        // True only for TheSameCardNicknameExceptions, which picks the
                        // same-nickname message; any other error, such as a network failure,
                        // passes false and shows the general error.
                        it.setSaveEnabled(e is TheSameCardNicknameExceptions)
                    }
                }
            }, EditCardNicknameUseCase.EditCardNicknameUseCaseParams(
                customerUuid, cardUuid, nickname
            ))
        }
    }
}
