/*
 * Drives a screen that lists the contactless cards linked to the signed-in customer and lets one
 * be removed. Loading starts from onViewAppeared or retry: the customer UUID is read from the
 * secure user info manager, and then either an empty state with an advisory is shown or the
 * get-cards use case runs and the screen switches between the empty view and the card list.
 * Removal takes two steps. selectCardForDeletion stores a DeleteCardState and asks for
 * confirmation, and onDeleteCardClicked then reads that state and runs the delete use case. Every
 * view call is wrapped in runWhenBound.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list

import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.contactless.DeleteContactlessCardUseCase
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsUseCase
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.exception.contactless.CardAlreadyDeletedFromAccountException
import io.reactivex.observers.DisposableSingleObserver

/**
 * Contactless cards presenter. Manages two use cases.
 * One - Get a list of the contactless card linked to the account.
 * Second - delete contactless card for existing customer.
 */
class ContactlessCardsPresenter(application: SCApplication) : BasePresenter<ContactlessCardsView, EmptyViewState>() {

    /**
     * This field and the three below are filled by the injection in init, so none of them may be
     * read before the constructor finishes.
     */
    lateinit var brivivelTagManager: BrivivelTagManager

    lateinit var secureUserInfoManager: com.brivivel.core.cache.SecureUserInfoManager

    lateinit var getContactlessCardsUseCase: GetContactlessCardsUseCase

    lateinit var deleteContactlessCardUseCase: DeleteContactlessCardUseCase
    /**
     * Holds the card picked by selectCardForDeletion together with its isRemovedLast flag. Null
     * means no card is selected, and it is reset to null after each finished delete attempt.
     */
    private var deleteCardState: DeleteCardState? = null

    init {
        // Runs during construction so the lateinit dependencies above are set before any public
        // method can use them.
        application.appComponents.inject(this)
    }

    /**
     * Dispose both use cases.
     */
    override fun clearDisposables() {
        getContactlessCardsUseCase.dispose()
        deleteContactlessCardUseCase.dispose()
        super.clearDisposables()
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    fun onPrivacyPolicyClicked() {
        runWhenBound { view: ContactlessCardsView -> openPrivacyPolicy(view) }
    }

    fun onTermsAndConditionsClicked() {
        runWhenBound { view: ContactlessCardsView -> openTermsAndConditions(view) }
    }

    fun onLinkAnotherCard() {
        // The tag is sent outside runWhenBound, so it is recorded even when no view is bound.
        brivivelTagManager.sendTag("payg_linked_another_card")
        runWhenBound { view: ContactlessCardsView -> navigateToLinkCard(view) }
    }

    fun onDeleteCardClicked() {
        deleteCardFromState()
    }

    fun loadCardsWithEmptyState() {
        showEmptyState()
    }

    fun openCard(card: ContactlessCard) {
        runWhenBound { view: ContactlessCardsView -> openCardDetail(card, view) }
    }

    fun selectCardForDeletion(card: ContactlessCard, isRemovedLast: Boolean) {
        // isRemovedLast is kept with the card so the delete result screens can later be told
        // whether the last card was removed.
        deleteCardState = DeleteCardState(card, isRemovedLast)
        runWhenBound { view: ContactlessCardsView -> showDeleteConfirmation(view) }
    }

    fun onViewAppeared() {
        getContactlessCardsOrShowErrorIfCustomerUuidIsNull()
    }

    fun onLinkCardClicked() {
        runWhenBound { view: ContactlessCardsView -> showNotesBeforeLinking(view) }
    }

    fun retry() {
        getContactlessCardsOrShowErrorIfCustomerUuidIsNull()
    }

    private fun openPrivacyPolicy(view: ContactlessCardsView) {
        view.navigateToPrivacyPolicy()
    }

    private fun openTermsAndConditions(view: ContactlessCardsView) {
        view.navigateToTermsAndConditions()
    }

    private fun navigateToLinkCard(view: ContactlessCardsView) {
        view.navigateToAddContactlessCard()
    }

    private fun openCardDetail(card: ContactlessCard, view: ContactlessCardsView) {
        view.navigateToEditNickname(card)
    }

    private fun showDeleteConfirmation(view: ContactlessCardsView) {
        view.showCardRemoveConfirmationScreen()
    }

    /**
     * An empty UUID is handled the same as a null one. In both cases no request is made, the list
     * is cleared and the unsuccessful-request advisory is shown.
     */
    private fun getContactlessCardsOrShowErrorIfCustomerUuidIsNull() {
        val customerUuid: String? = secureUserInfoManager.customerUUID
        if (customerUuid == null || customerUuid.isEmpty()) {
            showEmptyState()
            runWhenBound { view: ContactlessCardsView -> showCustomerUuidError(view) }
            return
        }
        loadCards(customerUuid)
    }

    private fun showNotesBeforeLinking(view: ContactlessCardsView) {
        view.showNotesScreenBeforeAddNewCard()
    }

    private fun deleteCardFromState() {
        val customerUuid: String? = secureUserInfoManager.customerUUID
        // A missing UUID and a missing selection both end in the failure screen plus a logged
        // IllegalArgumentException. When both are missing, the message names the delete card
        // state, because that condition is checked first.
        if (customerUuid == null || customerUuid.isEmpty() || deleteCardState == null) {
            val message: String =
                if (deleteCardState == null) "Something wrong with delete card state" else "Customer uuid can't be empty"
            showErrorAndLog(message, IllegalArgumentException(message))
            return
        }
        // let works on the current value of the nullable var. deleteCard returns Unit, so the
        // elvis fallback runs only if deleteCardState is null at this point.
        deleteCardState?.let { deleteCard(customerUuid, it.cardUuid, it.isRemovedLast) }
            ?: showErrorAndLog("Delete card state is null", IllegalArgumentException())
    }

    /**
     * Load contactless cards. Any previous loading request is disposed before the new one starts.
     *
     * @param customerUuid - customer uuid.
     */
    private fun loadCards(customerUuid: String) {
        runWhenBound { view: ContactlessCardsView -> showLoadingState(view) }
        getContactlessCardsUseCase.dispose()
        getContactlessCardsUseCase.executeWithObserver(object : DisposableSingleObserver<List<ContactlessCard>>() {
            override fun onSuccess(cards: List<ContactlessCard>) {
                onCardsLoaded(cards)
            }

            // On failure the spinner is hidden, the list is emptied with the link-card button
            // hidden, and the advisory is shown. The error is always logged, even with no bound
            // view.
            override fun onError(error: Throwable) {
                runWhenBound { view: ContactlessCardsView ->
                    view.setLoadingVisible(false)
                    showEmptyState()
                    view.showUnsuccessfulRequestAdvisory()
                }
                logError("Can't load contactless cards", error)
            }

            private fun onCardsLoaded(cards: List<ContactlessCard>) {
                runWhenBound { view: ContactlessCardsView -> view.setLoadingVisible(false) }
                // A successful but empty response is shown as the no-linked-cards state, not as an
                // empty list. For example, zero cards hides the link-another-card button.
                if (cards.isEmpty()) {
                    showEmptyState()
                    return
                }
                showCardsList(cards)
            }
        }, customerUuid)
    }

    private fun showLoadingState(view: ContactlessCardsView) {
        view.setLoadingVisible(true)
    }

    private fun showCustomerUuidError(view: ContactlessCardsView) {
        view.showUnsuccessfulRequestAdvisory()
    }

    private fun showEmptyState() {
        runWhenBound { view: ContactlessCardsView -> showEmptyView(view) }
    }

    private fun showEmptyView(view: ContactlessCardsView) {
        // An empty list is pushed to the view so that cards from an earlier load do not stay
        // visible next to the no-cards message.
        view.showCards(emptyList())
        view.setNoLinkedCardsVisibility(true)
        view.setLinkCardVisibility(false)
    }

    private fun showCardsList(list: List<ContactlessCard>) {
        runWhenBound { view: ContactlessCardsView -> showCardsView(list, view) }
    }

    /**
     * The reverse of showEmptyView: the no-cards message is hidden and the link-another-card
     * button is shown.
     */
    private fun showCardsView(cards: List<ContactlessCard>, view: ContactlessCardsView) {
        view.showCards(cards)
        view.setNoLinkedCardsVisibility(false)
        view.setLinkCardVisibility(true)
    }

    /**
     * Delete card for specified customer. Any previous delete request is disposed before the new one starts.
     *
     * @param customerUid - Customer uuid.
     * @param cardUid - Card uuid.
     */
    private fun deleteCard(customerUid: String, cardUid: String, isRemovedLast: Boolean) {
        runWhenBound { view: ContactlessCardsView -> showDeleteLoading(view) }
        deleteContactlessCardUseCase.dispose()
        // Unlike loadCards, the finished callbacks do not reload the list. They only hide the
        // spinner and hand the outcome to one of the removal screens.
        deleteContactlessCardUseCase.executeWithObserver(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                onCardDeleted(isSuccess)
            }

            override fun onError(error: Throwable) {
                runWhenBound { view: ContactlessCardsView -> view.setLoadingVisible(false) }
                logError("Can't delete contactless card", error)
                // A card already removed from the account gets its own screen, which receives the
                // card UUID and isRemovedLast. Any other error shows the generic removal failure
                // screen.
                if (error is CardAlreadyDeletedFromAccountException) {
                    runWhenBound { view: ContactlessCardsView -> view.showCardAlreadyRemovedScreen(cardUid, isRemovedLast) }
                } else {
                    runWhenBound { view: ContactlessCardsView -> view.showCardRemoveFailureScreen() }
                }
                // The selection is cleared on failure as well. A second confirm without selecting
                // a card again therefore hits the state check in deleteCardFromState.
                clearDeleteCardState()
            }

            private fun onCardDeleted(isCardDeleted: Boolean) {
                // The success screen receives the same card UUID and isRemovedLast that were
                // captured when the request started.
                runWhenBound { view: ContactlessCardsView ->
                    view.showCardRemovedSuccessfullyScreen(cardUid, isRemovedLast)
                    view.setLoadingVisible(false)
                }
                clearDeleteCardState()
                // The removal tag is sent only from the success path, after the selection has been
                // cleared.
                brivivelTagManager.sendTag("payg_removed_linked_card")
            }
        }, DeleteContactlessCardUseCase.DeleteContactlessCardUseCaseParams(customerUid, cardUid))
    }

    private fun showDeleteLoading(view: ContactlessCardsView) {
        view.setLoadingVisible(true)
    }

    private fun logError(message: String?, throwable: Throwable) {
        // A null message is logged as an empty string so the logger always receives text.
        CrashlyticsLogger.logException(message?:"", throwable)
    }

    private fun showErrorAndLog(message: String?, throwable: Throwable) {
        // Used only for delete validation failures, so the view shows the card removal failure
        // screen.
        runWhenBound { view: ContactlessCardsView -> showErrorState(view) }
        logError(message, throwable)
    }

    private fun showErrorState(view: ContactlessCardsView) {
        view.showCardRemoveFailureScreen()
    }

    /**
     * Drops the current selection. Until selectCardForDeletion is called again,
     * onDeleteCardClicked reports a delete state error instead of deleting.
     */
    fun clearDeleteCardState() {
        deleteCardState = null
    }
}
