/*
 * Shows a fixed layout as a modal dialog that only its two buttons can close. onCreateView
 * inflates the layout. onViewCreated then wires both buttons to dismiss and styles the dialog
 * window, so back presses and touches outside do not close it.
 */
package com.brivivel.stagecoachbus.views.home.whatsnew

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brivivel.stagecoachbus.R

class CoronavirusFragment : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.coronavirus_fragment, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.coronavirus_fragment_close_button).setOnClickListener {
            this.onCloseButtonClick(it)
        }
        view.findViewById<View>(R.id.coronavirus_fragment_dismiss_button).setOnClickListener {
            this.onDismissButtonClick(it)
        }

        // dialog is null when the fragment is not shown as a dialog, and then this styling is
        // skipped. The transparent window background lets the layout's own shape show, and 0.4
        // dims the screen behind it.
        dialog?.let { d ->
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            d.window?.setDimAmount(0.4f)
            d.setCancelable(false)
            d.setCanceledOnTouchOutside(false)
        }
    }

    private fun onCloseButtonClick(view: View) {
        dismiss()
    }

    private fun onDismissButtonClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance() = CoronavirusFragment().apply {}
    }
}
