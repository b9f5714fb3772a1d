/*
 * Two-button alert whose four texts are assigned in newInstance and read back in onViewCreated, so
 * they must be set before the view is created. The main listener is set by the caller on the
 * instance after newInstance returns.
 */
package com.brivivel.stagecoachbus.views.common

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentTwoActionBtnAndImageAdvisoryBinding
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

/**
 * Alert with a main action and an alternative one. Both close it; the main one first runs
 * mainListener.
 */
class BlueErrorWithAltActionAlertFragment : BaseDialogFragment(R.layout.fragment_two_action_btn_and_image_advisory) {

    /**
     * The bind function must match the layout passed to the constructor, since it binds the view
     * inflated from that layout.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentTwoActionBtnAndImageAdvisoryBinding::bind)

    /**
     * These have no defaults here; newInstance sets all four.
     */
    private var titleText by argument<String>()
    private var messageText by argument<String>()
    private var mainActionText by argument<String>()
    private var altActionText by argument<String>()

    /**
     * Not kept in the arguments, so after recreation the main action only closes the alert.
     */
    var mainListener: View.OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The image is hidden, so only the texts and the two buttons show.
            icon.isVisible = false
            title.text = titleText
            description.text = messageText
            primaryAction.text = mainActionText
            primaryAction.setOnClickListener {
                // The listener gets the clicked button, and the alert closes whether or not a
                // listener is set.
                mainListener?.onClick(it)
                dismiss()
            }
            secondaryAction.text = altActionText
            // The alternative action has no callback of its own; it only closes the alert.
            secondaryAction.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "BlueErrorWithAltActionAlertFragment"

        /**
         * To give the main action more than closing, set mainListener on the returned instance
         * before it is shown.
         */
        fun newInstance(title: String, message: String, mainAction: String, altAction: String) =
            BlueErrorWithAltActionAlertFragment().apply {
                titleText = title
                messageText = message
                mainActionText = mainAction
                altActionText = altAction
            }
    }
}
