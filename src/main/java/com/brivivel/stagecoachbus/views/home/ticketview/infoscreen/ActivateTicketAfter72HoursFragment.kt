/*
 * Shows an alert dialog for the 72-hour activation case that has only a dismiss button, and it
 * logs an analytics event whenever it is attached.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen

import android.content.Context
import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentActivateTicketAfterHoursBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class ActivateTicketAfter72HoursFragment : BaseDialogFragment(R.layout.fragment_activate_ticket_after_hours) {
    private val binding by FragmentViewBindingDelegate(this, FragmentActivateTicketAfterHoursBinding::bind)

    private val dismissOnClick = View.OnClickListener {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dismissButton.setOnClickListener(dismissOnClick)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The event fires on attach, before any view exists, so it is logged even if the view is
        // never created.
        brivivelTagManager.logEvent("mt_72_hours_error_alert")
    }
}
