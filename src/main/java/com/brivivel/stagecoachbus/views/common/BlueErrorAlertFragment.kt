package com.brivivel.stagecoachbus.views.common

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentOneActionBtnAndImageAdvisoryBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

/**
 * Error or information alert: a title, a text and one button that closes it. It is a navigation
 * destination too, so its arguments are the ones BlueErrorAlertFragmentArgs describes.
 */
class BlueErrorAlertFragment : BaseDialogFragment(R.layout.fragment_one_action_btn_and_image_advisory) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOneActionBtnAndImageAdvisoryBinding::bind)
    private val navArgs by navArgs<BlueErrorAlertFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            icon.isVisible = false
            // Callers pass an empty title for a text-only alert.
            title.isVisible = navArgs.title.isNotEmpty()
            title.text = navArgs.title
            description.text = navArgs.text
            actionButton.text = navArgs.okButtonText ?: getString(R.string.button_ok)
            actionButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "BlueErrorAlertFragment"

        fun newInstance(title: String, text: String, okButtonText: String? = null) =
            BlueErrorAlertFragment().apply {
                arguments = BlueErrorAlertFragmentArgs.Builder(title, text)
                    .setOkButtonText(okButtonText)
                    .build()
                    .toBundle()
            }
    }
}
