/*
 * Shows a non-cancelable dialog with an icon, title, description and one action button, all built
 * from resource ids passed to newInstance. Those ids are held in argument-delegated properties and
 * read back in onViewCreated, which fills the bound views and wires the button and the
 * description's link clicks to two optional callbacks that receive this dialog (and, for links,
 * the link text). Set the callbacks after newInstance and before a click; a null callback makes
 * that click do nothing.
 */
package com.brivivel.stagecoachbus.views.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentOneActionBtnAndTextLinkBinding
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class OneActionBtnAndTextLinkFragment : BaseDialogFragment() {
    private val viewBinding: FragmentOneActionBtnAndTextLinkBinding by FragmentViewBindingDelegate(
        this,
        FragmentOneActionBtnAndTextLinkBinding::bind
    )

    /**
     * Each id must be set through newInstance before onViewCreated reads it. iconResId goes to
     * ContextCompat.getDrawable and the others go to setText, so all must name real resources.
     */
    private var titleTextResId: Int by argument()
    private var descriptionResId: Int by argument()
    private var iconResId: Int by argument()
    private var btnTextResId: Int by argument()

    var btnOnClickListener: ((BaseDialogFragment) -> Unit)? = null

    var linkOnClickListener: ((link: String, dialog: BaseDialogFragment) -> Unit)? = null

    companion object {
        fun newInstance(
            @DrawableRes iconResId: Int,
            @StringRes titleTextResId: Int,
            @StringRes descriptionResId: Int,
            @StringRes btnTextResId: Int
        ): OneActionBtnAndTextLinkFragment {
            return OneActionBtnAndTextLinkFragment().apply {
                this.iconResId = iconResId
                this.titleTextResId = titleTextResId
                this.descriptionResId = descriptionResId
                this.btnTextResId = btnTextResId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_one_action_btn_and_text_link, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and touches outside the dialog won't close it.
        isCancelable = false
        with(viewBinding){
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconResId))
            title.setText(titleTextResId)
            description.setText(descriptionResId)
            btnAction.setText(btnTextResId)

            description.setOnLinkClickListener {
                onLinkClicked(it)
            }

            btnAction.setOnClickListener {
                onBtnClicked(it)
            }
        }
    }

    private fun onLinkClicked(link: String): Boolean{
        // Returns true whether or not a callback is set, and passes this dialog so the callback
        // can act on it.
        linkOnClickListener?.invoke(link, this)
        return  true
    }

    private fun onBtnClicked(view: View){
        btnOnClickListener?.invoke(this)
    }
}
