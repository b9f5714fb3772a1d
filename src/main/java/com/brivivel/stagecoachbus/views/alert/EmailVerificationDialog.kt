/*
 * Shows a verification dialog that can only be closed through its positive or negative button.
 * When the caller supplied a result key in the navigation arguments, it reports Activity.RESULT_OK
 * or Activity.RESULT_CANCELED under that key. Both handlers follow the same order: optional
 * result, then dismiss.
 */
package com.brivivel.stagecoachbus.views.alert

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentEmailVerificationDialogBinding
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class EmailVerificationDialog : BaseDialogFragment(R.layout.fragment_email_verification_dialog) {

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentEmailVerificationDialogBinding::bind)
    private val binding by bindingDelegate

    private val navArgsDelegate: EmailVerificationDialogArgs by navArgs()

    private fun onPositiveClick(v: View) {
        // With no navigationResult key in the arguments, the dialog just dismisses and nothing is
        // reported.
        navArgsDelegate.navigationResult?.let {
            setNavigationResult(it, Activity.RESULT_OK)
        }
        dismiss()
    }

    private fun onNegativeClick(v: View) {
        navArgsDelegate.navigationResult?.let {
            setNavigationResult(it, Activity.RESULT_CANCELED)
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off cancelability blocks back-press and outside-tap dismissal, so every close
        // goes through one of the button handlers.
        isCancelable = false

        binding.apply {
            positiveButton.setOnClickListener(::onPositiveClick)
            negativeButton.setOnClickListener(::onNegativeClick)
        }
    }
}
