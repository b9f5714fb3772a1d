/*
 * Links a payment card to the signed-in customer by running AddContactlessCardUseCase with the
 * stored customer UUID and the nonce from the web page, then turns the outcome into view calls.
 * Each attempt hides the web page and shows progress. On completion it hides progress and shows a
 * success, already linked or retry dialog. A retry re-enters linkCardWithNonce with the same
 * nonce.
 */
package com.brivivel.stagecoachbus.views.contactless.addcard

import io.reactivex.observers.DisposableSingleObserver
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.contactless.AddContactlessCardUseCase
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.exception.contactless.CardAlreadyLinkedWithAccountException
import javax.inject.Inject

class AddContactlessCardPresenter(application: SCApplication) : BasePresenter<AddContactlessCardView, EmptyViewState>() {

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var addContactlessCardUseCase: AddContactlessCardUseCase

    init {
        application.appComponents.inject(this)
    }

    /**
     * The use case subscription is disposed together with the view, whenever the view unbinds.
     */
    override fun unbindView() {
        super.unbindView()
        addContactlessCardUseCase.dispose()
    }

    override fun createViewState() = EmptyViewState()

    /**
     * Start linking card to user's account via the API. The result will be received through
     * a callback.
     */
    fun linkCardWithNonce(nonce: String) {
        // With no customer UUID stored, the call does nothing at all: no progress, no dialog, and
        // the web page stays visible.
        secureUserInfoManager.getCustomerUUID()?.let { uuid ->
            runWhenBound(::showLoadingState)

            // Any earlier subscription is disposed before a new one starts, so a retry replaces
            // the previous request instead of running alongside it.
            addContactlessCardUseCase.dispose()
            addContactlessCardUseCase.executeWithObserver(object: DisposableSingleObserver<ContactlessCard>(){
                override fun onSuccess(card: ContactlessCard) {
                    runWhenBound {
                        it.setLoadingVisible(false)
                        it.showSuccessCardLinkingScreen(card)
                    }
                }

                override fun onError(e: Throwable) {
                    // Progress is hidden first, before the error is logged and whichever dialog
                    // fits is shown.
                    runWhenBound { it.setLoadingVisible(false) }

                    CrashlyticsLogger.logException("Error linking contactless card", e)
                    // Only CardAlreadyLinkedWithAccountException gets its own dialog, without
                    // retry; every other error offers retry with this same nonce.
                    if (e is CardAlreadyLinkedWithAccountException) {
                        runWhenBound { it.showCardAlreadyLinkedWithAccountScreen() }
                    } else {
                        runWhenBound { it.showProblemWithLinkingCardScreen(nonce) }
                    }
                }

            }, AddContactlessCardUseCase.AddContactlessCardUseCaseParams(uuid, nonce))
        }
    }

    fun retryLinkCard(nonce: String) = linkCardWithNonce(nonce)

    private companion object {
        fun showLoadingState(view: AddContactlessCardView) {
            with(view) {
                setLoadingVisible(true)
                setButtonEnabled(false)
            }
        }
    }
}
