/*
 * Shows a dialog after a ticket transfer fails, offering either to close it or to open the
 * device's wireless settings screen. It takes no arguments and returns no result.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentQrticketTransferFailureBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class QRTicketTransferFailureFragment : BaseDialogFragment(R.layout.fragment_qrticket_transfer_failure) {

    private val binding by FragmentViewBindingDelegate(this, FragmentQrticketTransferFailureBinding::bind)

    companion object {

        // Builds the dialog with no arguments, since its content is fixed by the layout.
        fun newInstance() = QRTicketTransferFailureFragment()
    }

    private fun openWirelessSettings() {
        val wirelessSettingsIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        // Launches the system screen without dismissing, so the dialog is still showing when the
        // user comes back.
        startActivity(wirelessSettingsIntent)
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onSettingsClicked(view: View?) {
        openWirelessSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        btnClose.setOnClickListener(::onCloseClicked)
        btnSettings.setOnClickListener(::onSettingsClicked)
    }
}
