/*
 * Asks the user to confirm an email alert sign-up for a favourite named in the navigation
 * arguments, and reports the choice under RESULT_KEY before dismissing. Confirm stores RESULT_OK,
 * while the cancel and close buttons both go through cancelWithResult and store RESULT_CANCELLED.
 * Every handler sets the result first and then calls dismiss.
 */
package com.brivivel.stagecoachbus.views.alert

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.DialogEmailAlertSignUpBinding
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class EmailAlertSignUpDialog : BaseDialogFragment(R.layout.dialog_email_alert_sign_up) {

    companion object {
        const val RESULT_KEY = "email_alert_sign_up_dialog_result"
        const val RESULT_OK = "email_alert_sign_up_dialog_result_ok"
        const val RESULT_CANCELLED = "email_alert_sign_up_dialog_result_cancelled"
    }

    private val bindingDelegate = FragmentViewBindingDelegate(this, DialogEmailAlertSignUpBinding::bind)
    private val binding by bindingDelegate

    /**
     * navArgs reads the fragment's arguments bundle lazily, the first time navArgsDelegate is
     * accessed.
     */
    private val navArgsDelegate: EmailAlertSignUpDialogArgs by navArgs()

    /**
     * Shared by the cancel and close buttons, so both report the same RESULT_CANCELLED value and a
     * caller can't tell which one was pressed.
     */
    private fun cancelWithResult() {
        setNavigationResult(RESULT_KEY, RESULT_CANCELLED)
        dismiss()
    }

    private fun confirmWithResult(v: View) {
        setNavigationResult(RESULT_KEY, RESULT_OK)
        dismiss()
    }

    private fun onCancelButtonClick(v: View) {
        cancelWithResult()
    }

    private fun onDismissButtonClick(v: View) {
        cancelWithResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        // The favourite name from the navigation arguments fills the format argument of the title
        // string.
        binding.titleText.text =
            getString(R.string.email_alert_dialog_warning_title, navArgsDelegate.favouriteName)
        binding.confirmButton.setOnClickListener(::confirmWithResult)
        binding.cancelButton.setOnClickListener(::onCancelButtonClick)
        binding.closeButton.setOnClickListener(::onDismissButtonClick)
    }
}
