/*
 * Shows the message after a transfer succeeds, filled with the address from the navigation
 * arguments, and its b button finishes the host activity.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentQrticketTransferSuccessBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class QRTicketTransferSuccessFragment : BaseDialogFragment(R.layout.fragment_qrticket_transfer_success) {

    private val binding by FragmentViewBindingDelegate(this, FragmentQrticketTransferSuccessBinding::bind)

    private val safeArgs by navArgs<QRTicketTransferSuccessFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // The message resource is formatted with safeArgs.email as its single argument.
            f.text = getString(R.string.ticket_transfer_succes_message, safeArgs.email)
            // Finishes the whole activity rather than dismissing only this dialog.
            b.setOnClickListener { requireActivity().finish() }
        }
    }
}
