/*
 * Dialog whose subtitle combines Constants.fifteenMinutesInMinutes with the start time of the
 * ticket passed as its navigation argument. Clicking the view bound as c dismisses it.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.core.Constants
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentCantActivateTicketBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class CantActivateTicketNowOverlayFragment : BaseDialogFragment(R.layout.fragment_cant_activate_ticket) {

    private val navArgs by navArgs<CantActivateTicketNowOverlayFragmentArgs>()
    private val binding by FragmentViewBindingDelegate(this, FragmentCantActivateTicketBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.c.setOnClickListener { onCloseClicked() }
        // Only a null ticket skips the subtitle and leaves the layout text. A ticket whose
        // startDate is null still passes null to DateUtils.formatTime.
        if (navArgs.ticket != null) {
            val startDate = navArgs.ticket?.startDate
            // The minutes constant is converted to a string, so both format arguments arrive as
            // strings.
            binding.d.text = getString(R.string.active_ticket_cant_activate_ticket_now_subtitle, Constants.fifteenMinutesInMinutes.toString(), DateUtils.formatTime(startDate))
        }
    }

    private fun onCloseClicked() {
        dismiss()
    }
}
