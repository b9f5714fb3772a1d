/*
 * Shows a two-button confirmation dialog for leaving the new-card screen. Leave runs a callback
 * supplied by the caller and then closes the dialog, while Cancel only closes it. Callers build
 * the dialog through newInstance so that the callback is set before it is shown, and the buttons
 * are wired in onViewCreated once the layout is bound.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenExitNewCardAlertBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class ExitNewCardScreenAlertDialog : BaseDialogFragment(R.layout.screen_exit_new_card_alert) {

    private val bindingDelegate = FragmentViewBindingDelegate(this, ScreenExitNewCardAlertBinding::bind)
    private val binding by bindingDelegate

    /**
     * Assigned only in newInstance; a dialog created any other way, including through the
     * no-argument constructor, has no listener and Leave only dismisses it.
     */
    private lateinit var onLeaveBtnClickListener: () -> Unit

    companion object {

        /**
         * Sets the callback directly on the new instance and returns that instance.
         */
        fun newInstance(listener: () -> Unit): ExitNewCardScreenAlertDialog {
            val dialog = ExitNewCardScreenAlertDialog()
            dialog.onLeaveBtnClickListener = listener
            return dialog
        }

    }

    private fun onLeaveClicked(v: View) {
        // The callback runs first, and the dialog is then dismissed whether or not a callback was
        // set.
        if (::onLeaveBtnClickListener.isInitialized) onLeaveBtnClickListener()
        dismissDialog()
    }

    private fun onCancelClicked(v: View) {
        dismissDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These method references match the View-taking click listener signature, and both
        // handlers end in dismissDialog.
        binding.leaveBtn.setOnClickListener(::onLeaveClicked)
        binding.cancelBtn.setOnClickListener(::onCancelClicked)
    }
}
