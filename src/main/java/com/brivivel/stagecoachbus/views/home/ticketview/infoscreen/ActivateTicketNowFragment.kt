/*
 * Dialog that shows a ticket's start and expiry times from its navigation argument and wires three
 * click handlers. One handler calls dismissDialog. One opens active-ticket index 0 through
 * TabNavigator and then dismisses. One opens ticket information for the same ticket.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentActivateTicketBinding
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class ActivateTicketNowFragment : BaseDialogFragment(R.layout.fragment_activate_ticket) {

    private val navArgs by navArgs<ActivateTicketNowFragmentArgs>()
    private val binding by FragmentViewBindingDelegate(this, FragmentActivateTicketBinding::bind)
    /**
     * Built lazily, so a TabNavigator is only created when goToTabAndDismiss or openTicket first
     * runs.
     */
    private val navigator by lazy { TabNavigator(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.d.setOnClickListener { dismissDialog() }
        binding.b.setOnClickListener { goToTabAndDismiss() }
        binding.i.setOnClickListener { openTicket() }

        val startDate = navArgs.ticket?.startDate
        val endDate = navArgs.ticket?.endDate
        // Both dates must be non-null, otherwise both text views keep their layout text. Both use
        // the same pattern: day, short month, two-digit year, then 24-hour time.
        if (startDate != null && endDate != null) {
            binding.c.text = getString(R.string.active_ticket_details_starts_at, DateUtils.formatDate("d MMM yy, HH:mm", startDate))
            binding.e.text = getString(R.string.active_ticket_details_expiry_date, DateUtils.formatDate("d MMM yy, HH:mm", endDate))
        }
    }

    /**
     * Navigates first and then dismisses. openTicket, by contrast, leaves this dialog open.
     */
    private fun goToTabAndDismiss() {
        navigator.openActiveTicket(0)
        dismiss()
    }

    private fun openTicket() {
        // The nullable ticket argument is forwarded unchanged, with null as the second argument.
        navigator.openTicketInformation(navArgs.ticket, null)
    }
}
