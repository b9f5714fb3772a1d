/*
 * A dialog that asks the user to rate the app and routes them by answer. "Yes" dismisses it and
 * opens the store page for this app's package. "No" keeps the same dialog and swaps in a feedback
 * prompt. From that prompt, "need work" dismisses and opens the feedback URL in a web view through
 * MenuNavigator, and "later" only dismisses. Because the dialog is not cancelable, its buttons are
 * the only way to close it.
 */
package com.brivivel.stagecoachbus.views.menu.submenu.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FeedbackDialogFragmentBinding
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class FeedbackDialogFragment : DialogFragment(R.layout.feedback_dialog_fragment) {

    private val binding by FragmentViewBindingDelegate(this, FeedbackDialogFragmentBinding::bind)
    /**
     * Built lazily on first use, so the MenuNavigator is created from a fragment that already
     * exists.
     */
    private val navigator by lazy { MenuNavigator(this) }

    companion object

    private fun showSendFeedback(binding: FeedbackDialogFragmentBinding, view: View) {
        // The header text is replaced in place, so the prompt reuses the open dialog rather than
        // showing a second one.
        binding.titleTextView.setText(R.string.feedback_header)
        binding.feedbackDescriptionTextView.visible()
        view.gone()
        binding.needWorkButton.visible()
        binding.yesButton.gone()
        binding.laterButton.visible()
    }

    private fun sendFeedback(fragment: FeedbackDialogFragment, view: View) {
        fragment.dismiss()
        // Dismissal comes before navigation, so the dialog is not left on top of the web view.
        fragment.navigator.toWebView(
            fragment.getString(R.string.url_feedback),
            fragment.getString(R.string.feedback_body)
        )
    }

    private fun onLaterClicked(fragment: FeedbackDialogFragment, view: View) {
        fragment.dismiss()
    }

    private fun openRatingPage(fragment: FeedbackDialogFragment, view: View) {
        fragment.dismiss()
        fragment.requireContext().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(fragment.requireContext().getString(R.string.play_store_url) + fragment.requireContext().packageName)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the dialog do not close it, so the user must pick one of
        // the buttons.
        isCancelable = false
        // Inside with, this is the binding, so showSendFeedback gets the binding while the other
        // handlers need the qualified fragment reference.
        with(binding) {
            // "No" keeps the dialog open. It hides the tapped button and "yes", and offers to send
            // feedback ("need work") or "later".
            noButton.setOnClickListener { showSendFeedback(this, it) }
            needWorkButton.setOnClickListener { sendFeedback(this@FeedbackDialogFragment, it) }
            laterButton.setOnClickListener { onLaterClicked(this@FeedbackDialogFragment, it) }
            yesButton.setOnClickListener { openRatingPage(this@FeedbackDialogFragment, it) }
        }
    }
}
