/*
 * Dialog shown when a payment receipt request fails, offering three buttons wired in onCreateView.
 * The FAQ button opens the get-help URL inside the app's WebViewActivity and then dismisses the
 * dialog. The contact button hands the contact-us URL to any external app that handles
 * ACTION_VIEW, or shows a toast if none can. The close button only dismisses. The button fields
 * are assigned in onCreateView, so they stay null until the view has been created.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.menu.WebViewActivity

class PaymentOrderReceiptAPIFailsHelpFragment : BaseDialogFragment() {

    var lookAtFAQButton: View? = null
    var contactUsButton: View? = null
    var closeButton: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.payment_order_receipt_api_fails_help, container, false)
        lookAtFAQButton = view.findViewById(R.id.confirmationHelp_lookAtTheFaqButton)
        lookAtFAQButton?.setOnClickListener {
            openHelpPage()
        }

        contactUsButton = view.findViewById(R.id.confirmationHelp_contactUsButton)
        contactUsButton?.setOnClickListener {
            openContactUrl()
        }

        closeButton = view.findViewById(R.id.confirmationHelp_closeButton)
        closeButton?.setOnClickListener {
            dismissDialog()
        }

        return view
    }

    fun openContactUrl() {
        val webpage: Uri = Uri.parse(getString(R.string.url_contact_us))
        val honeyMoonApp = Intent(Intent.ACTION_VIEW, webpage)

        // Checks that the fragment is attached before calling requireActivity, which would throw
        // otherwise, and that some installed app resolves the intent, because startActivity with
        // no handler throws.
        if (activity != null && honeyMoonApp.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(honeyMoonApp)
        } else {
            showToast("No application found to open URL")
        }
    }

    fun openHelpPage() {
        startActivity(
            WebViewActivity.createIntent(
                requireActivity(),
                getString(R.string.url_get_help),
                getString(R.string.contact_us_help_topic)
            )
        )
        // Dismissed after the web page starts, unlike openContactUrl, which leaves the dialog
        // open.
        dismissDialog()
    }

    companion object {
        var TAG = "PaymentOrderreceiptAPIFailsHelpFragment"

        fun newInstance(): PaymentOrderReceiptAPIFailsHelpFragment {
            val paymentFailedHelpFragment = PaymentOrderReceiptAPIFailsHelpFragment()
            return paymentFailedHelpFragment
        }
    }
}
