/*
 * A warning dialog that puts an offline-timeout string into its message. newInstance stores the
 * string through an argument delegate. onCreateView inflates the layout by hand, because the base
 * class gets no layout id. onViewCreated formats the warning text and wires the close button to
 * dismissDialog.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class InvalidSessionKeyWarningFragment: BaseDialogFragment() {

    companion object {
        fun newInstance(offlineTimeout: String) = InvalidSessionKeyWarningFragment()
            .apply {
                this.offlineTimeout = offlineTimeout
            }
    }

    private val offlineTimeoutDelegate = argument<String>()
    private var offlineTimeout by offlineTimeoutDelegate

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.fragment_invalid_session_key_warning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored timeout string fills the placeholder of the format resource; for example, a
        // value of "5 minutes" is inserted as is.
        val warningText = getString(R.string.qr_ticket_warning_last_updated, offlineTimeout)

        view.findViewById<View>(R.id.closeButton).setOnClickListener(::onCloseClicked)
        view.findViewById<TextView>(R.id.warningText).text = warningText
    }

}
