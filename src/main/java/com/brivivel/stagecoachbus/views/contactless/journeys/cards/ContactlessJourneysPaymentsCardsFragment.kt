/*
 * Displays the contactless journeys-and-payments card selector as a passive view: the presenter
 * decides what to show and calls the view methods here, and every click is forwarded back to it.
 * The user picks a card and a form factor from picker dialogs. Each picker returns only the chosen
 * text, which the presenter resolves back into a model object and then echoes through
 * showSelectedCard or showFormFactorSelected. Submitting leads the presenter to call
 * navigateToJourneys with both choices. A failed request instead shows an advisory that either
 * retries the card load or closes the activity.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.ContactlessNavGraphDirections
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentContactlessJourneysPaymentsCardsBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.utils.visibleOrGone
import com.brivivel.stagecoachbus.utils.contectless.getNameToDisplay
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.contactless.addcard.NotesBeforeLinkingNewCardFragment
import timber.log.Timber

class ContactlessJourneysPaymentsCardsFragment :
    BasePresenterFragment<
        ContactlessJourneysPaymentsCardsPresenter,
        ContactlessJourneysPaymentsCardsView,
        ContactlessJourneysPaymentsCardsViewState,
        >(),
    ContactlessJourneysPaymentsCardsView {

    /**
     * Binds lazily to the layout inflated in onCreateView, so the view-updating methods below need
     * the fragment's view to exist when the presenter calls them.
     */
    private val viewBinding by FragmentViewBindingDelegate(
        this,
        FragmentContactlessJourneysPaymentsCardsBinding::bind,
    )
    /**
     * selectedCard is optional, so the screen can open with or without a preselected card.
     */
    private val args by navArgs<ContactlessJourneysPaymentsCardsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contactless_journeys_payments_cards, container, false)

    override fun getPresenterFactory(): PresenterFactory<ContactlessJourneysPaymentsCardsPresenter> =
        ContactlessJourneysPaymentsCardsPresenterFactory(SCApplication.getInstance())

    /**
     * No setup is needed when the presenter arrives; listeners and onResume use the presenter
     * property directly.
     */
    override fun onPresenterReady(presenter: ContactlessJourneysPaymentsCardsPresenter) = Unit

    override fun onResume() {
        super.onResume()

        tagManager.logScreenView(
            getString(R.string.title_screen_contactless_journeys_payments_cards),
            ContactlessJourneysPaymentsCardsFragment::class.java.simpleName
        )
        // Runs on every resume, not only the first, so returning to this screen re-applies the
        // card from the navigation arguments.
        args.selectedCard?.let {
            presenter.selectCard(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // The button on the no-linked-cards panel is routed to the presenter's onClear.
            noLinkedCards.btnClickListener = {
                presenter.onClear()
            }
            selectCard.submitButton.setOnClickListener { presenter.onSubmitClicked() }
            selectCard.cardNameView.setOnClickListener { presenter.onSelectCardClicked() }
            selectCard.formFactorView.setOnClickListener { presenter.onSelectFormFactorClicked() }
        }
    }

    override fun showSelectedCard(card: ContactlessCard?) {
        // A null card sets null text, which clears the field.
        viewBinding.selectCard.cardNameView.text = card?.let { it.getNameToDisplay(requireContext()) }
    }

    override fun showFormFactorSelected(factor: FormFactor?) {
        // A null factor shows an empty label rather than the word null.
        viewBinding.selectCard.formFactorView.text = factor?.label ?: ""
    }

    override fun setProgressVisible(visible: Boolean) {
        viewBinding.progress.visibleOrGone(visible)
    }

    override fun setContentVisible(visible: Boolean) {
        // Content visibility is expressed only by enabling or disabling the submit button; the
        // panel itself stays on screen.
        viewBinding.selectCard.submitButton.isEnabled = visible
    }

    override fun setRefreshing(visible: Boolean) {
        viewBinding.noLinkedCards.visibleOrGone(visible)
    }

    override fun showSelectCardDialog(cards: List<ContactlessCard>) {
        val fragment = ValuePickerDialogFragment.newInstance(
            requireContext().getString(R.string.empty),
            cards.map { it.getNameToDisplay(requireContext()) }
        )
        // The picker hands back the displayed name, not the card, so the presenter must map the
        // name back to a card; it gets a Context because display names come from getNameToDisplay.
        fragment.itemClickListener = { dialog, cardDescription ->
            dialog.dismiss()
            presenter.selectCardByName(requireContext(), cardDescription)
        }
        fragment.show(childFragmentManager, "ValuePickerDialogFragment")
    }

    override fun showUnsuccessfulRequestAdvisory() {
        val fragment = TwoActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.select_card_to_continue),
            getString(R.string.select_card_prompt_msg_keep_show),
            getString(R.string.keep_show_card),
            getString(R.string.do_not_keep_card)
        )
        // Keeping the card retries the load through the presenter, while the second button
        // finishes the whole host activity, not just this screen.
        fragment.firstBtnOnClickListener = { dialog ->
            dialog.dismissDialog()
            presenter.reloadCards()
        }
        fragment.secondBtnOnClickListener = { _ ->
            requireActivity().finish()
        }
        fragment.show(childFragmentManager, "TwoActionBtnAndImageAdvisoryFragment")
    }

    override fun showSelectDeviceDialog(formFactors: List<FormFactor>) {
        val fragment = ValuePickerDialogFragment.newInstance(
            requireContext().getString(R.string.contactless_app_other_device_names),
            formFactors.map { it.label }
        )
        // As with cards, only the label text comes back, and the presenter resolves it to a
        // FormFactor.
        fragment.itemClickListener = { dialog, formFactorLabel ->
            dialog.dismiss()
            presenter.selectFormFactorByLabel(formFactorLabel)
        }
        fragment.show(childFragmentManager, "ValuePickerDialogFragment")
    }

    override fun setCardSelectable(isSelectable: Boolean) {
        viewBinding.selectCard.selectCardPanel.visibleOrGone(isSelectable)
    }

    override fun showNotesScreenBeforeAddNewCard() {
        val fragment = NotesBeforeLinkingNewCardFragment.create()

        // Cancel only closes the notes; the presenter is not told.
        fragment.cancelBtnClickListener = { dialog ->
            dialog.dismissDialog()
        }
        // Proceeding closes the notes and then asks the presenter to dismiss the form factor
        // panel.
        fragment.proceedBtnClickListener = { dialog ->
            dialog.dismissDialog()
            presenter.dismissFormFactorPanel()
        }
        // Links in the notes text are identified by comparing against their string resources
        fragment.linkClickListener = { url, dialog ->
            dialog.dismissDialog()

            when (url) {
                getString(R.string.privacy_policy) -> {
                    Timber.d("Privacy policy clicked")
                    presenter.showCardsPanel()
                }

                getString(R.string.terms) -> {
                    Timber.d("Terms and conditions clicked")
                    presenter.showCardDetails()
                }
            }
        }
        // Shown without a tag, unlike the picker and advisory dialogs.
        fragment.show(childFragmentManager, null)
    }

    override fun navigateToJourneys(card: ContactlessCard, formFactor: FormFactor) {
        // The generated directions carry the chosen card and form factor as arguments to the
        // journeys and payments list screen.
        ContactlessJourneysPaymentsCardsFragmentDirections.toShowContactlessJourneyPaymentsListScreen(
            card,
            formFactor,
        ).also {
            findNavController().navigate(it)
        }
    }

    override fun setSelectCardPanelClickable(isSelectable: Boolean) {
        viewBinding.selectCard.cardNameView.isClickable = isSelectable
    }

    override fun navigateToAddContactlessCard() {
        // Navigates by a raw action id, so no arguments are passed to the add-card flow.
        R.id.toAddContactlessCard.let {
            findNavController().navigate(it)
        }
    }

    override fun navigateToTerms() {
        // setHideAppBar(true) sets a navigation argument on the destination; the privacy policy
        // route below does the same.
        ContactlessNavGraphDirections.toPayAsYouGoTermsAndConditions().apply {
            setHideAppBar(true)
        }.let {
            findNavController().navigate(it)
        }
    }

    override fun navigateToPrivacyPolicy() {
        ContactlessNavGraphDirections.toPrivacyPolicy().apply {
            setHideAppBar(true)
        }.let {
            findNavController().navigate(it)
        }
    }
}
