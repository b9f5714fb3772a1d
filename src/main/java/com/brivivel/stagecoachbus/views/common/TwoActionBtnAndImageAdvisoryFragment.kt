/*
 * Shows a non-cancelable dialog with a title, description, two buttons and an optional icon, all
 * taken from the strings and flags given to newInstance. The values sit in protected
 * argument-delegated properties, so subclasses of this open class can read or set them.
 * onViewCreated copies them into the bound views and routes each button click to its own optional
 * callback along with this dialog. Callbacks are plain fields, and a null one makes its button do
 * nothing.
 */
package com.brivivel.stagecoachbus.views.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentTwoActionBtnAndImageAdvisoryBinding
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

open class TwoActionBtnAndImageAdvisoryFragment : BaseDialogFragment() {
    protected val viewBinding: FragmentTwoActionBtnAndImageAdvisoryBinding by
            FragmentViewBindingDelegate(this, FragmentTwoActionBtnAndImageAdvisoryBinding::bind)

    protected var titleText: String by argument()
    protected var descriptionText: String by argument()
    protected var firstBtnText: String by argument()
    protected var secondBtnText: String by argument()
    protected var hideIcon: Boolean by argument()
    protected var iconResId: Int by argument()

    var firstBtnOnClickListener : ((BaseDialogFragment) -> Unit)? =null
    var secondBtnOnClickListener : ((BaseDialogFragment) -> Unit)? =null

    private fun onFirstBtnClicked(view: View) {
        firstBtnOnClickListener?.invoke(this)
    }

    private fun onSecondBtnClicked(view: View) {
        secondBtnOnClickListener?.invoke(this)
    }

    companion object {
        /**
         * hideIcon defaults to false and iconResId to -1, so a call that gives only the four texts
         * leaves the icon visible with its inflated image.
         */
        fun newInstance(
            title: String,
            description: String,
            firstBtnText: String,
            secondBtnText: String,
            hideIcon: Boolean = false,
            @DrawableRes iconResId: Int = -1
        ): TwoActionBtnAndImageAdvisoryFragment {
            return TwoActionBtnAndImageAdvisoryFragment().apply {
                this.titleText = title
                this.descriptionText = description
                this.firstBtnText = firstBtnText
                this.secondBtnText = secondBtnText
                this.hideIcon = hideIcon
                this.iconResId = iconResId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored, and this layout is always the view returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_two_action_btn_and_image_advisory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isCancelable = false

        with(viewBinding) {
            title.text = titleText
            description.text = descriptionText

            firstBtn.text = firstBtnText
            firstBtn.setOnClickListener { onFirstBtnClicked(it) }

            secondBtn.text = secondBtnText
            secondBtn.setOnClickListener { onSecondBtnClicked(it)  }

            // The two icon checks are independent: with hideIcon true and iconResId set, gone() is
            // called and the drawable is still loaded into the icon.
            if (hideIcon) {
                icon.gone()
            }

            // -1 means no custom icon was given
            if (iconResId != -1) {
                // Any value other than -1, including 0, is passed to getDrawable, so it must be a
                // real drawable id.
                icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconResId))
            }
        }
    }
}
