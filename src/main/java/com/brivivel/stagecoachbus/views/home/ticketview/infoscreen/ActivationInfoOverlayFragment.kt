/*
 * Dialog that reports an analytics event when attached and closes itself when the view bound as d
 * is clicked.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen

import android.content.Context
import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentActivationInfoOverlayBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class ActivationInfoOverlayFragment : BaseDialogFragment(R.layout.fragment_activation_info_overlay) {

    private val binding by FragmentViewBindingDelegate(this, FragmentActivationInfoOverlayBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.d.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * onAttach runs before any view exists, so the event is sent even if the view is never
     * created, and again on each re-attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        brivivelTagManager.logEventWithData("mt_72_hours_popover")
    }
}
