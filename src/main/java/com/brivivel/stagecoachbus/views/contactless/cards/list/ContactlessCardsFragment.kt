/*
 * Shows the user's linked contactless cards in a vertical list and acts as the passive view for a
 * presenter that decides what to display. Clicks from the list rows, the list footer and the
 * empty-state panel go to the presenter. The presenter calls back into the view methods here to
 * toggle the spinner, the empty panel and the footer's link button, to show advisory dialogs, or
 * to navigate. Removing a card follows a fixed order: selectCardForDeletion, then a confirmation
 * dialog, then onDeleteCardClicked or clearDeleteCardState, then a success, already-removed or
 * failure dialog. The row leaves the list only when the user taps the button on the success or
 * already-removed dialog.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.ContactlessNavGraphDirections
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentContactlessCardsBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.contactless.addcard.NotesBeforeLinkingNewCardFragment
import timber.log.Timber

class ContactlessCardsFragment :
    BasePresenterFragment<ContactlessCardsPresenter, ContactlessCardsView, EmptyViewState>(),
    ContactlessCardsView {

    /**
     * Binds to the view inflated in onCreateView, so it is only read from onViewCreated onward.
     */
    private val viewBinding: FragmentContactlessCardsBinding by FragmentViewBindingDelegate(
        this,
        FragmentContactlessCardsBinding::bind
    )
    /**
     * These adapters are fields, so they outlive the fragment's view. Their click listeners are
     * assigned again in onViewCreated each time a new view is created.
     */
    private val bodyAdapter = ContactlessCardsBodyAdapter()
    private val footerAdapter = ContactlessCardsFooterAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_contactless_cards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All listeners are set before setupRecyclerView attaches the adapters, so no row can be
        // clicked without a callback.
        bodyAdapter.editNicknameBtnClickListener = {
            presenter.openCard(it)
        }
        // The adapter works out isLastCard. It travels through the presenter and comes back in the
        // removal dialogs, where it decides whether the empty state is reloaded.
        bodyAdapter.deleteBtnClickListener = { card, isLastCard ->
            presenter.selectCardForDeletion(card, isLastCard)
        }
        footerAdapter.onLinkCardClickListener = {
            presenter.onLinkCardClicked()
        }
        // The empty-state panel and the footer start the same linking flow through
        // onLinkCardClicked.
        viewBinding.noLinkedContactlessCard.btnClickListener = {
            presenter.onLinkCardClicked()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Body rows come first and the footer is appended after the last card, in a single
            // scrolling list.
            adapter = ConcatAdapter(bodyAdapter, footerAdapter)
        }
    }

    override fun onPresenterReady(presenter: ContactlessCardsPresenter) {
        // Nothing to set up once the presenter is ready
    }

    override fun onResume() {
        super.onResume()
        tagManager.logScreenView(
            getString(R.string.screen_name_contactless_cards),
            ContactlessCardsFragment::class.java.simpleName
        )
        // This runs on every resume, not only on first display, so the presenter is notified again
        // after returning from screens such as the nickname editor.
        presenter.onViewAppeared()
    }

    override fun setLoadingVisible(doVisible: Boolean) {
        if(doVisible) {
            viewBinding.progress.visible()
        } else {
            viewBinding.progress.gone()
        }
    }

    override fun setNoLinkedCardsVisibility(doVisible: Boolean) {
        if(doVisible) {
            viewBinding.noLinkedContactlessCard.visible()
        } else {
            viewBinding.noLinkedContactlessCard.gone()
        }
    }

    override fun setLinkCardVisibility(isVisible: Boolean) {
        // The footer adapter shows or hides its own link button and description, not the fragment
        // layout.
        footerAdapter.setLinkCardButtonAndDescriptionVisibility(isVisible)
    }

    override fun showCards(cards: List<ContactlessCard>) {
        // Only the body adapter receives the cards; the footer is unaffected.
        bodyAdapter.submitList(cards)
    }

    override fun navigateToAddContactlessCard() {
        // This navigates by a raw action id with no arguments, unlike the other navigations here,
        // which use generated directions.
        val directions = R.id.toAddContactlessCard
        findNavController().navigate(directions)
    }

    override fun navigateToTermsAndConditions() {
        // hideAppBar is set on the directions object before navigate reads it, so the destination
        // receives it as an argument.
        val directions = ContactlessNavGraphDirections.toPayAsYouGoTermsAndConditions().apply {
            hideAppBar = true
        }
        findNavController().navigate(directions)
    }

    override fun navigateToPrivacyPolicy() {
        val directions = ContactlessNavGraphDirections.toPrivacyPolicy().apply {
            hideAppBar = true
        }
        findNavController().navigate(directions)
    }

    /**
     * The presenter factory receives the application singleton.
     */
    override fun getPresenterFactory(): PresenterFactory<ContactlessCardsPresenter> {
        return ContactlessCardsPresenterFactory(
            SCApplication.getInstance()
        )
    }

    override fun showCardRemoveFailureScreen() {
        OneActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.card_remove_failure_title),
            getString(R.string.card_remove_failure_description),
            R.drawable.ic_contactless_logo_dark
        ).apply {
            // After a failure the dialog only closes and the card list is left as it was.
            btnOnClickListener = {
                it.dismissDialog()
            }
            show(
                this@ContactlessCardsFragment.childFragmentManager,
                "OneActionBtnAndImageAdvisoryFragment"
            )
        }
    }

    override fun showNotesScreenBeforeAddNewCard() {
        NotesBeforeLinkingNewCardFragment.create().apply {
            cancelBtnClickListener = {
                it.dismissDialog()
            }
            // The dialog is dismissed before the presenter continues the linking flow.
            proceedBtnClickListener = {
                it.dismissDialog()
                presenter.onLinkAnotherCard()
            }
            // The clicked url is compared with the two string resources. For example, a url equal
            // to contactless_linking_terms opens the terms, while any other url only closes the
            // dialog.
            linkClickListener = { url, dialog ->
                dialog.dismissDialog()
                when (url) {
                    this@ContactlessCardsFragment.getString(R.string.contactless_linking_privacy) -> {
                        Timber.d("Privacy policy clicked")
                        presenter.onPrivacyPolicyClicked()
                    }
                    this@ContactlessCardsFragment.getString(R.string.contactless_linking_terms) -> {
                        Timber.d("Terms and conditions clicked")
                        presenter.onTermsAndConditionsClicked()
                    }
                }
            }
            // Unlike the other dialogs, this one is shown without a tag.
            show(this@ContactlessCardsFragment.childFragmentManager, null)
        }
    }

    override fun showCardRemovedSuccessfullyScreen(cardUuid: String, isRemovedLastCard: Boolean) {
        OneActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.card_removed_successfully_title),
            getString(R.string.card_removed_successfully_description),
            R.drawable.ic_success
        ).apply {
            // The row is removed locally only when the user confirms. If that was the last card,
            // the presenter reloads with the empty state so the no-cards panel can appear instead
            // of a blank list.
            btnOnClickListener = {
                bodyAdapter.removeCard(cardUuid)
                if (isRemovedLastCard) {
                    presenter.loadCardsWithEmptyState()
                }
                it.dismissDialog()
            }
            show(
                this@ContactlessCardsFragment.childFragmentManager,
                "OneActionBtnAndImageAdvisoryFragment"
            )
        }
    }

    override fun showUnsuccessfulRequestAdvisory() {
        TwoActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.request_unsuccessful_title),
            getString(R.string.request_unsuccessful_description),
            getString(R.string.try_again),
            getString(R.string.exit)
        ).apply {
            firstBtnOnClickListener = {
                presenter.retry()
                it.dismissDialog()
            }
            // Exit finishes the whole hosting activity, so this dialog is not dismissed on its
            // own.
            secondBtnOnClickListener = {
                this@ContactlessCardsFragment.requireActivity().finish()
            }
            show(
                this@ContactlessCardsFragment.childFragmentManager,
                "TwoActionBtnAndImageAdvisoryFragment"
            )
        }
    }

    /**
     * A card that was already removed gets the same handling as a successful removal: local row
     * removal and, for the last card, an empty-state reload.
     */
    override fun showCardAlreadyRemovedScreen(cardUuid: String, isRemovedLastCard: Boolean) {
        // The description is left to its default
        OneActionBtnAndImageAdvisoryFragment.newInstance(
            title = getString(R.string.card_already_removed_title),
            iconResId = R.drawable.ic_contactless_logo_dark,
            btnText = getString(R.string.cancel)
        ).apply {
            btnOnClickListener = {
                bodyAdapter.removeCard(cardUuid)
                if (isRemovedLastCard) {
                    presenter.loadCardsWithEmptyState()
                }
                it.dismissDialog()
            }
            show(
                this@ContactlessCardsFragment.childFragmentManager,
                "OneActionBtnAndImageAdvisoryFragment"
            )
        }
    }

    override fun navigateToEditNickname(card: ContactlessCard) {
        findNavController().navigate(ContactlessCardsFragmentDirections.toEditCardNickname(card))
    }

    override fun showCardRemoveConfirmationScreen() {
        TwoActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.remove_card_confirmation_title),
            getString(R.string.remove_card_confirmation_description),
            getString(R.string.remove),
            getString(R.string.cancel),
            true
        ).apply {
            // Remove acts on the card chosen earlier through selectCardForDeletion.
            firstBtnOnClickListener = {
                presenter.onDeleteCardClicked()
                it.dismissDialog()
            }
            // Cancel calls clearDeleteCardState so that the earlier selection is cleared before
            // the dialog closes.
            secondBtnOnClickListener = {
                presenter.clearDeleteCardState()
                it.dismissDialog()
            }
            show(
                this@ContactlessCardsFragment.childFragmentManager,
                "TwoActionBtnAndImageAdvisoryFragment"
            )
        }
    }

}
