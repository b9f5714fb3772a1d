/*
 * Shows a confirmation dialog before a QR ticket or carnet is activated, with its text chosen from
 * the navigation arguments. onViewCreated wires the dismiss button and the view-ticket link, then
 * populateTicketInfo picks one of three texts: carnet activation, activation again after a
 * deactivation, or regular activation with start and expiry dates. Confirming sends an OK
 * navigation result and closes the dialog, while dismissing closes it without any result.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.core.utils.DateUtils
import com.brivivel.core.utils.withOrdinalSuffix
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentActivateQrTicketBinding
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import java.util.Date

class ActivateQrTicketFragment : BaseDialogFragment(R.layout.fragment_activate_qr_ticket) {
    private val navArgs : ActivateQrTicketFragmentArgs by navArgs()
    private val binding by FragmentViewBindingDelegate(this, FragmentActivateQrTicketBinding::bind)
    /**
     * The navigator is built lazily, so TabNavigator is only created the first time the ticket
     * link is tapped.
     */
    private val navigator by lazy { TabNavigator(this) }

    private fun navigateToTicket() {
        navigator.openTicketInformation(navArgs.ticket, null)
    }

    /**
     * Confirm and dismiss both close the dialog, and the only difference is that confirm first
     * reports RESULT_OK with this string through setNavigationResult.
     */
    private val confirmAndDismiss = View.OnClickListener {
        setNavigationResult(
            "ActivateQrTicketFragment",
            Activity.RESULT_OK
        )
        dismiss()
    }

    private val dismissOnClick = View.OnClickListener {
        dismiss()
    }

    private val openTicketOnClick = View.OnClickListener {
        navigateToTicket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dismissButton.setOnClickListener(dismissOnClick)
        // The button label is a string resource that contains HTML, and FROM_HTML_MODE_LEGACY
        // renders that markup as styled text instead of literal tags.
        binding.openTicketLink.setText(Html.fromHtml(getString(R.string.view_ticket_information_button), Html.FROM_HTML_MODE_LEGACY))
        binding.openTicketLink.setOnClickListener(openTicketOnClick)

        populateTicketInfo()
    }

    /**
     * When the ticket argument is null the method returns early, so the confirm button gets no
     * click listener and tapping it does nothing.
     */
    fun populateTicketInfo() {
        if (navArgs.ticket != null) {
            val startDate : Date? = navArgs.ticket?.startDate
            val endDate: Date? = navArgs.ticket?.endDate
            // carnet ticket activation
            if (navArgs.isCarnetActivated) {
                binding.statusText.text = getString(R.string.carnet_will_expire)
                binding.dismissButton.text = getString(R.string.close)
                binding.confirmButton.text = getString(R.string.activate_carnet_confirm_button)
            } else {
                // If either date is missing on a non-carnet ticket, no text is changed, but the
                // code still reaches the confirm listener below.
                if (startDate != null && endDate != null) {
                    val ticketStamp = navArgs.ticketStamp
                    // activation available again after a deactivation
                    if (ticketStamp != null && ticketStamp.isActivationAvailableAfterDeactivate) {
                        binding.titleText.setText(R.string.f_pending_title)
                        // The pending-activation body is formatted from the end date, not the
                        // start date.
                        binding.statusText.text = getString(R.string.f_pending_activation_body, DateUtils.getTicketActivationDate(endDate))
                        binding.confirmButton.text = getString(R.string.f_pending_activation_button)
                    } else {
                        // Regular ticket activation
                        binding.titleText.setText(R.string.activate_ticket_title)
                        // The validity text is built from the whole ticket, while the two date
                        // labels, which start hidden, are only made visible in this branch.
                        binding.statusText.text = DateUtils.getValidityDescription(requireContext(), navArgs.ticket)
                        binding.confirmButton.text = getString(R.string.activate_ticket_button)
                        binding.activationDateTextView.visible()
                        binding.expirationDateTextView.visible()
                        if (navArgs.ticket?.isFixedPeriodTicket == true) {
                            // Fixed-period tickets format both dates with the UTC variant of the
                            // helper, and all other tickets use getTicketActivationDate.
                            binding.activationDateTextView.text = getString(R.string.activate_ticket_activation_date, DateUtils.getTicketActivationDateUTC(startDate).withOrdinalSuffix())
                            binding.expirationDateTextView.text = getString(R.string.activate_ticket_expiry_date, DateUtils.getTicketActivationDateUTC(endDate).withOrdinalSuffix())
                        } else {
                            binding.activationDateTextView.text = getString(R.string.activate_ticket_activation_date, DateUtils.getTicketActivationDate(startDate).withOrdinalSuffix())
                            binding.expirationDateTextView.text = getString(R.string.activate_ticket_expiry_date, DateUtils.getTicketActivationDate(endDate).withOrdinalSuffix())
                        }
                    }
                }
            }
        } else {
            return
        }

        binding.confirmButton.setOnClickListener(confirmAndDismiss)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The event is logged on every attach, so it counts each time the dialog is shown, not
        // each confirmation.
        brivivelTagManager.logEvent("mt_confirm_activation")
    }

    companion object
}
