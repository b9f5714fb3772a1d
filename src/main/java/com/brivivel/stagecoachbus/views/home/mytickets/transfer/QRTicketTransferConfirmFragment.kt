/*
 * Shows a confirmation dialog naming the transfer recipient's email, taken from its navigation
 * arguments. Confirm posts a true result under the key the caller supplied and then closes the
 * dialog. Cancel closes it without posting anything.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentQrticketTransferConfirmBinding
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class QRTicketTransferConfirmFragment : BaseDialogFragment(R.layout.fragment_qrticket_transfer_confirm) {

    private val binding by FragmentViewBindingDelegate(this, FragmentQrticketTransferConfirmBinding::bind)
    /**
     * Generated from the navigation graph; supplies the email shown and the optional result key.
     */
    private val safeArgs: QRTicketTransferConfirmFragmentArgs by navArgs()

    private fun confirmAndDismiss() {
        // Reports the confirmation back to the caller under the requested result key
        safeArgs.navigationResult?.let {
            setNavigationResult(it, true)
        }
        // Dismissal happens even when no result key was passed, so confirming then closes the
        // dialog without reporting anything.
        dismiss()
    }

    private fun onConfirmClicked(view: View?) {
        confirmAndDismiss()
    }

    private fun onCancelClicked(view: View?) {
        // Posts no navigation result, unlike confirm.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // The email is substituted into the formatted string resource rather than shown on its
        // own.
        tvEmail.text = getString(R.string.qr_ticket_pass_transfer_email, safeArgs.email)
        btnConfirm.setOnClickListener(::onConfirmClicked)
        btnCancel.setOnClickListener(::onCancelClicked)
    }
}
