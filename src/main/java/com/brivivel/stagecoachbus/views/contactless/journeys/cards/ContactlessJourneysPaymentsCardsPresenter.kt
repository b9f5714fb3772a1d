/*
 * Drives a screen where the user picks one stored contactless card and one form factor before
 * opening the journeys screen. On first bind it reads the customer UUID from secure storage, loads
 * cards and form factors through the use case, writes them into the view state and redraws the
 * panels from that state. Choosing a card or form factor by its displayed text updates the view
 * state, then the panels. Submitting checks both choices, sends a tag and navigates. A rebind
 * redraws from the retained state without loading again.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards

import android.content.Context
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsAndFormFactorsUseCase
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.utils.contectless.getNameToDisplay
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class ContactlessJourneysPaymentsCardsPresenter(application: SCApplication) : BasePresenter<ContactlessJourneysPaymentsCardsView, ContactlessJourneysPaymentsCardsViewState>() {

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var getContactlessCardsAndFormFactorsUseCase: GetContactlessCardsAndFormFactorsUseCase

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    init {
        // Injection runs in init so the lateinit fields are set before onFirstBind or any click
        // handler reads them.
        application.appComponents.inject(this)
    }

    override fun createViewState() = ContactlessJourneysPaymentsCardsViewState()

    fun onClear() {
        runWhenBound { it.showNotesScreenBeforeAddNewCard() }
    }

    fun selectCardByName(context: Context, cardDescription: String) {

        // The match uses the name computed with the given context, so the description must be
        // built the same way; if two cards share a name, the first one wins.
        viewState.storedCards.find { it.getNameToDisplay(context) == cardDescription }
            ?.let {
                // The view state's setter resets selectedFormFactor to FormFactor.ALL when the
                // card changes, which is why the form factor panel is redrawn as well.
                viewState.selectedCard = it
                updateSelectedCardPanel()
                updateSelectedFormFactorPanel()
            } ?: showSelectedCardMissing()
    }

    fun selectFormFactorByLabel(formFactorLabel: String) {
        // Only availableFormFactors is searched, so after a failed load (empty list) any label
        // ends in the missing-form-factor error.
        viewState.availableFormFactors.find { it.label == formFactorLabel }
            ?.let {
                viewState.selectedFormFactor = it
                updateSelectedFormFactorPanel()
            } ?: showSelectedFormFactorMissing()
    }

    override fun onFirstBind(viewState: ContactlessJourneysPaymentsCardsViewState) {
        super.onFirstBind(viewState)
        // Loading happens here only; later binds reuse the state already held.
        getContactlessCardsOrShowErrorIfCustomerUuidIsNull()
    }

    override fun onRebind(viewState: ContactlessJourneysPaymentsCardsViewState) {
        super.onRebind(viewState)
        // Clears any progress indicator left by an earlier load and redraws the panels from the
        // retained state instead of requesting again.
        hideLoadingIndicator()
        refreshPanels()
    }

    fun selectCard(selectedCard: ContactlessCard) {
        // Unlike selectCardByName, nothing is redrawn here; the setter still resets the form
        // factor to FormFactor.ALL when the card differs.
        viewState.selectedCard = selectedCard
    }


    fun showCardsPanel() {
        runWhenBound { it.navigateToPrivacyPolicy() }
    }

    fun dismissFormFactorPanel() {
        runWhenBound { it.navigateToAddContactlessCard() }
    }

    fun onSelectCardClicked() {
        runWhenBound {
            it.showSelectCardDialog(viewState.storedCards)
        }
    }

    fun onSelectFormFactorClicked() {
        runWhenBound {
            it.showSelectDeviceDialog(viewState.availableFormFactors)
        }
    }

    fun onSubmitClicked() {
        val selectedCard = viewState.selectedCard
        val selectedFormFactor = viewState.selectedFormFactor
        // The card is checked first, so when both are null only the card error is shown and
        // logged.
        when {
            selectedCard == null -> showSelectedCardMissing()
            selectedFormFactor == null -> showSelectedFormFactorMissing()
            else -> {
                // The tag is sent only once both selections are present.
                brivivelTagManager.sendTag("payg_view_journeys_and_payments_tapped")
                runWhenBound {
                    it.navigateToJourneys(selectedCard, selectedFormFactor)
                }
            }
        }
    }

    override fun clearDisposables() {
        // Disposes the use case's subscription before the base class clears its own disposables.
        getContactlessCardsAndFormFactorsUseCase.dispose()
        super.clearDisposables()
    }

    fun showCardDetails() {
        runWhenBound { it.navigateToTerms() }
    }

    private fun loadCards(customerUuid: String) {
        runWhenBound { it.setProgressVisible(true) }
        // Any previous subscription is disposed before a new request starts, so a reload does not
        // run alongside an earlier one.
        getContactlessCardsAndFormFactorsUseCase.dispose()
        getContactlessCardsAndFormFactorsUseCase.executeWithObserver(object :
            DisposableSingleObserver<Pair<List<ContactlessCard>, List<FormFactor>>>() {
            override fun onSuccess(response: Pair<List<ContactlessCard>, List<FormFactor>>) {
                viewState.run {
                    // Assigning storedCards runs its setter, so a one-card list selects that card
                    // with FormFactor.ALL here.
                    storedCards = response.first
                    availableFormFactors = response.second
                }
                hideLoadingIndicator()
                refreshPanels()
            }

            override fun onError(throwable: Throwable) {
                viewState.run {
                    // Both lists are emptied, so later lookups by name or label find nothing and
                    // report a missing selection.
                    storedCards = emptyList()
                    availableFormFactors = emptyList()
                }
                hideLoadingIndicator()
                runWhenBound { view ->
                    view.setRefreshing(true)
                    view.showUnsuccessfulRequestAdvisory()
                }
                logError("Can't load contactless cards", throwable)

            }

        }, customerUuid)
    }

    fun reloadCards() {
        getContactlessCardsOrShowErrorIfCustomerUuidIsNull()
    }

    private fun showSelectedCardMissing() {
        showError("Selected card is null", IllegalArgumentException())
    }

    private fun showSelectedFormFactorMissing() {
        showError("Selected form factor is null", IllegalArgumentException())
    }

    private fun hideLoadingIndicator() {
        runWhenBound { it.setProgressVisible(false) }
    }

    private fun logError(message: String, throwable: Throwable) {
        CrashlyticsLogger.logException(message, throwable)
    }

    private fun getContactlessCardsOrShowErrorIfCustomerUuidIsNull() {
        val customerUuid = secureUserInfoManager.getCustomerUUID()
        // A null and an empty UUID are treated alike, and no request is made.
        if (customerUuid.isNullOrEmpty()) {
            runWhenBound { view ->
                view.setRefreshing(true)
                view.showUnsuccessfulRequestAdvisory()
            }
        } else {
            loadCards(customerUuid)
        }
    }

    private fun isAllFieldsSelected() = viewState.selectedCard != null && viewState.selectedFormFactor != null
    private fun isCardsPresents() = viewState.storedCards.isNotEmpty()
    /**
     * Exactly one card; zero cards does not count.
     */
    private fun isSingleCard() = viewState.storedCards.size == 1

    private fun refreshPanels() {
        // Card selection is enabled only when the list has cards, and the refreshing state is set
        // exactly when it is empty.
        runWhenBound { it.run { setCardSelectable(isCardsPresents()); setRefreshing(!isCardsPresents()) }
        }
        // With no cards the selection panels are left as they are.
        if (isCardsPresents()) {
            updateSelectedCardPanel()
            updateSelectedFormFactorPanel()
        }
    }

    private fun updateSelectedCardPanel() {
            runWhenBound { view ->
                view.run {
                    showSelectedCard(viewState.selectedCard)
                    // Content is shown only when both a card and a form factor are chosen; the
                    // form factor panel applies the same rule.
                    setContentVisible(isAllFieldsSelected())
                    // With a single card the setter has already chosen it, so the panel cannot be
                    // tapped to pick another.
                    setSelectCardPanelClickable(!isSingleCard())
                }
            }
    }

    private fun updateSelectedFormFactorPanel() {
        runWhenBound { view ->
            view.run {
                showFormFactorSelected(viewState.selectedFormFactor)
                setContentVisible(isAllFieldsSelected())
            }
        }
    }

    private fun showError(message: String, throwable: Throwable) {
        // The user sees the generic request advisory; the message and exception go only to the
        // crash log.
        runWhenBound { it.showUnsuccessfulRequestAdvisory() }
        logError(message, throwable)
    }

    companion object
}
