/*
 * Lets the user rename a contactless card or clear its nickname, passing the card from the
 * navigation arguments to the presenter and reacting to its callbacks. onCreateView inflates the
 * binding, onViewCreated fills the label and input and wires the clear, cancel and save buttons,
 * and onDestroyView drops the binding, so viewBinding may only be read between those two. Save
 * sends the typed text and cancel asks for the nickname to be removed, both keyed by the card's
 * uuid. The presenter then toggles the progress bar and either navigates up through
 * onNicknameSaved or shows an error text through setSaveEnabled.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.editnickname

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentEditCardNicknameBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.visibleOrGone

class EditCardNicknameFragment :
    BasePresenterFragment<EditCardNicknamePresenter, EditCardNicknameView, EmptyViewState>(),
    EditCardNicknameView {

    /**
     * Read from the fragment's arguments; selectedCard supplies the last four digits, the starting
     * nickname and the uuid used below.
     */
    val args: EditCardNicknameFragmentArgs by navArgs()
    private var binding: FragmentEditCardNicknameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val viewBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditCardNicknameBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Does not touch the save button; it builds the error text and shows errorMessage, choosing
     * the same-nickname message when isSame is true and the general nickname error otherwise.
     */
    override fun setSaveEnabled(isSame: Boolean) {
        val stringCreateCard = getString(R.string.contactless_card_modification_nickname_help)
        val string = if (isSame) {
            getString(R.string.contactless_card_modification_error_same_nick)
        } else {
            getString(R.string.contactless_card_modification_nickname_error)
        }
        // The help text comes first, then a blank line and the chosen error. Only the span from 0
        // to the help text's length is bold, so a 20-character help string makes indices 0 to 19
        // bold and leaves the error in normal weight.
        val spannable = SpannableString("$stringCreateCard\n\n$string\n")
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            stringCreateCard.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.errorMessage.text = spannable
        viewBinding.errorMessage.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; any later read of
        // viewBinding will throw.
        binding = null
    }

    override fun onPresenterReady(presenter: EditCardNicknamePresenter) {
    }

    override fun getPresenterFactory(): PresenterFactory<EditCardNicknamePresenter> {
        // The factory gets the application instance, which the presenter uses to inject its use
        // cases and user info.
        return EditCardNicknamePresenterFactory(SCApplication.instance)
    }

    override fun onResume() {
        super.onResume()

        val screenName = getString(R.string.screen_name_edit_card)
        val screenClass = EditCardNicknameFragment::class.java.simpleName
        // Runs on every resume, so coming back to this screen logs another screen view.
        tagManager.logScreenView(screenName, screenClass)
    }

    override fun onNicknameSaved() {
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local binding is captured by the listeners below.
        val binding = viewBinding

        binding.counterText.text = getString(
            R.string.contactless_cards_edit_label_counter,
            args.selectedCard.lastFourDigits
        )

        // A null nickname leaves the input empty. The text is set before the watcher is added, so
        // closeImage keeps its layout visibility until the user first edits.
        args.selectedCard.nickname?.let {
            binding.nicknameInput.setText(it)
        }

        binding.nicknameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the input holds at least one character.
                binding.closeImage.visibleOrGone(!s.isNullOrEmpty())
            }
        })

        binding.nicknameInput.requestFocus()
        binding.closeImage.setOnClickListener {
            onClearClicked(binding, it)
        }
        binding.cancelButton.setOnClickListener {
            // Cancel does more than close the screen: it asks the presenter to remove the card's
            // nickname.
            onRemoveClicked(binding, this, it)
        }
        binding.saveButton.setOnClickListener {
            onSaveClicked(binding, this, it)
        }
    }

    private fun onClearClicked(binding: FragmentEditCardNicknameBinding, it: View) {
        binding.errorMessage.gone()
        // Clearing the text fires the watcher, which then hides the clear icon.
        binding.nicknameInput.text?.clear()
    }

    private fun onSaveClicked(
        binding: FragmentEditCardNicknameBinding,
        fragment: EditCardNicknameFragment,
        it: View
    ) {
        // The previous error is hidden before the new request, so only the latest failure's
        // message is shown.
        binding.errorMessage.gone()
        // Sends the text exactly as typed, with no trimming or empty check; the presenter and use
        // case handle blank input.
        fragment.presenter.editNickname(
            fragment.args.selectedCard.uuid,
            binding.nicknameInput.text.toString()
        )
    }

    private fun onRemoveClicked(
        binding: FragmentEditCardNicknameBinding,
        fragment: EditCardNicknameFragment,
        it: View
    ) {
        binding.errorMessage.gone()
        fragment.presenter.removeNickname(fragment.args.selectedCard.uuid)
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        // Called by the presenter with true before a request and false when the request succeeds
        // or fails.
        viewBinding.progressBar.visibleOrGone(isVisible)
    }
}
