/*
 * Dialog that displays the email passed in its navigation arguments and lets the user confirm it.
 * Confirm posts a fragment result on parentFragmentManager under REQUEST_KEY_CONFIRM_EMAIL,
 * carrying the approval flag and the email, and then dismisses itself. A listener registered for
 * that key on the same fragment manager receives the result. Closing the dialog any other way
 * sends nothing.
 */
package com.brivivel.stagecoachbus.views.account.register

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenEmailConfirmationBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class EmailConfirmationFragment : BaseDialogFragment(R.layout.screen_email_confirmation) {

    companion object {
        const val KEY_EMAIL = "extra_email"
        const val KEY_IS_EMAIL_APPROVED = "is_email_approved"
        const val REQUEST_KEY_CONFIRM_EMAIL = "result_confirm_email"
    }

    private val binding by FragmentViewBindingDelegate(this, ScreenEmailConfirmationBinding::bind)
    private val safeArgs by navArgs<EmailConfirmationFragmentArgs>()

    fun getGoogleTagName(): String = "Register Confirm Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        emailText.isSelected = false
        emailText.text = safeArgs.email

        confirmButton.setOnClickListener { sendConfirmationResult() }
    }

    /**
     * The approval flag is always true here. The email is read back from the text view, so it
     * equals safeArgs.email as set in onViewCreated.
     */
    private fun sendConfirmationResult() {
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_CONFIRM_EMAIL,
            bundleOf(
                KEY_IS_EMAIL_APPROVED to true,
                KEY_EMAIL to binding.emailText.text.toString(),
            )
        )

        // Dismissal comes after the result is posted, so the listener gets the result even though
        // the dialog closes right away.
        dismiss()
    }
}
