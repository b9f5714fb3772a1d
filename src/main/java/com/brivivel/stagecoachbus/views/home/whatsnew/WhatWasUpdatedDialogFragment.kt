/*
 * Shows an update notice as a modal dialog and tells a callback supplied by the host when it
 * closes. onCreateView inflates the layout. onViewCreated then binds it through the view-binding
 * delegate and wires two views to close it. The window is styled like the other notice dialog, so
 * only those two views can dismiss it.
 */
package com.brivivel.stagecoachbus.views.home.whatsnew

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.WhatUpdateFragmentBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class WhatWasUpdatedDialogFragment : DialogFragment() {

    private val viewBindingDelegate = FragmentViewBindingDelegate(this, WhatUpdateFragmentBinding::bind)
    private val viewBinding by viewBindingDelegate
    /**
     * Set by the host. It is a plain field, so a recreated fragment starts with null, and closing
     * then runs dismiss alone.
     */
    var closeDialogClickListener: (() -> Unit)? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.what_update_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() = with(viewBinding) {
        wName.setOnClickListener {
            // The callback fires before dismiss is called, for both close views.
            closeDialogClickListener?.invoke()
            dismiss()
        }
        wClose.setOnClickListener {
            closeDialogClickListener?.invoke()
            dismiss()
        }

        dialog?.let { d ->
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            d.window?.setDimAmount(0.4f)
            d.setCancelable(false)
            d.setCanceledOnTouchOutside(false)
        }
    }

    companion object
}
