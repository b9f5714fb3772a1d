/*
 * An advisory dialog that cannot be cancelled and has a title, an optional description, an
 * optional icon and one action button. newInstance stores the texts and icon in argument-backed
 * properties. onViewCreated reads them back to fill the layout and wire the button to the caller's
 * callback. It is open, and the binding and argument properties are protected, so subclasses can
 * reuse or adjust this setup.
 */
package com.brivivel.stagecoachbus.views.common

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentOneActionBtnAndImageAdvisoryBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.utils.delegate.argumentNullable
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

open class OneActionBtnAndImageAdvisoryFragment : BaseDialogFragment(R.layout.fragment_one_action_btn_and_image_advisory) {

    private val viewBindingDelegate =
        FragmentViewBindingDelegate(this, FragmentOneActionBtnAndImageAdvisoryBinding::bind)

    protected val viewBinding: FragmentOneActionBtnAndImageAdvisoryBinding by viewBindingDelegate

    protected var titleText by argument<String>()

    protected var descriptionText by argumentNullable<String?>()

    protected var iconResId by argumentNullable<Int?>()

    protected var btnText by argumentNullable<String?>()


    /**
     * Not stored with the arguments, so it is null after recreation. The dialog is not dismissed
     * unless the callback does it.
     */
    var btnOnClickListener: ((BaseDialogFragment) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        viewBinding.apply {

            // With no icon id, the icon the layout declares stays in place.
            iconResId?.let {
                icon.setImageDrawable(ContextCompat.getDrawable(root.context, it))
            }

            title.text = titleText

            // A null description hides the view entirely rather than showing empty text.
            descriptionText?.let {
                description.text = it
            } ?: description.gone()

            actionButton.setOnClickListener {
                btnOnClickListener?.invoke(this@OneActionBtnAndImageAdvisoryFragment)
            }

            // A null btnText keeps the label from the layout.
            btnText?.let {
                actionButton.text = it
            }

        }

    }

    companion object {

        /**
         * For example, newInstance("Done") leaves the description, icon and button text null. The
         * dialog then shows only the title, the layout's icon and the layout's button label.
         */
        fun newInstance(
            title: String,
            description: String? = null,
            iconResId: Int? = null,
            btnText: String? = null
        ) =
            OneActionBtnAndImageAdvisoryFragment().apply {
                titleText = title
                descriptionText = description
                this.iconResId = iconResId
                this.btnText = btnText
            }
    }
}
