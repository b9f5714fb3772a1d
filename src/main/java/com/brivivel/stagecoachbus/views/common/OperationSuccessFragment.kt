/*
 * Reuses the one-button advisory layout, filling the icon with the success image, putting the
 * message in the title slot and hiding the description. The button only dismisses; the optional
 * close callback runs from onDismiss, so it follows the dialog closing whatever the cause.
 */
package com.brivivel.stagecoachbus.views.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentOneActionBtnAndImageAdvisoryBinding
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

/**
 * Confirms that an operation succeeded: the success icon, the message and a close button.
 */
class OperationSuccessFragment : BaseDialogFragment(R.layout.fragment_one_action_btn_and_image_advisory) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOneActionBtnAndImageAdvisoryBinding::bind)

    /**
     * Shown in the title view, since the description view is hidden.
     */
    private var message by argument<String>()

    /**
     * Not kept in the arguments, so it is not called after recreation.
     */
    private var onCloseListener: (() -> Unit)? = null

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            icon.setImageResource(R.drawable.ic_success)
            title.text = message
            description.isVisible = false
            actionButton.setText(R.string.close)
            // No callback here; closing goes through onDismiss, which runs the listener.
            actionButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * onDismiss runs for every dismissal of the dialog, such as back or an outside tap, not only
     * the button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // super first, so the dialog's own dismissal is done before the caller's callback runs.
        super.onDismiss(dialog)
        onCloseListener?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(message: String) = OperationSuccessFragment().apply {
            this.message = message
        }
    }
}
