/*
 * Shows a non-cancellable advisory dialog with a title, description, optional icon and two
 * buttons, all filled from navigation arguments. On a tap, either button posts a navigation result
 * under the caller's key, if one was given, and then dismisses the dialog. This lets the caller
 * learn which choice was made.
 */
package com.brivivel.stagecoachbus.views.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentTwoActionBtnAndImageAdvisoryBinding
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class TwoActionButtonFragment : BaseDialogFragment(
    R.layout.fragment_two_action_btn_and_image_advisory
) {

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentTwoActionBtnAndImageAdvisoryBinding::bind)
    private val binding: FragmentTwoActionBtnAndImageAdvisoryBinding by bindingDelegate

    private val navArgsDelegate: TwoActionButtonFragmentArgs by navArgs()
    private val safeArgs get() = navArgsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps can't close the dialog, so it can only be left through one
        // of the two buttons.
        isCancelable = false

        binding.apply {
            primaryAction.apply {
                text = safeArgs.primaryAction
                setOnClickListener(::onPrimaryClick)
            }

            secondaryAction.apply {
                text = safeArgs.secondaryAction
                setOnClickListener(::onSecondaryClick)
            }
            title.text = safeArgs.title
            description.text = safeArgs.description

            // -1 means no icon was passed
            if (safeArgs.iconResId != -1) {
                icon.visibility = View.VISIBLE
                icon.setImageResource(safeArgs.iconResId)
            } else {
                icon.visibility = View.GONE
            }
        }

    }

    /**
     * The primary choice maps to Activity.RESULT_OK. With a null navigationResult key nothing is
     * posted and the dialog just closes.
     */
    private fun onPrimaryClick(view: View) {
        safeArgs.navigationResult?.let {
            setNavigationResult(it, Activity.RESULT_OK)
        }

        dismiss()
    }

    /**
     * The secondary choice reports Activity.RESULT_CANCELED under the same key, so the caller can
     * tell the two buttons apart by result code alone.
     */
    private fun onSecondaryClick(view: View) {
        safeArgs.navigationResult?.let {
            setNavigationResult(it, Activity.RESULT_CANCELED)
        }

        dismiss()
    }
}
