/*
 * Shows a confirmation dialog before leaving for an external destination, with a title and body
 * chosen from the destination type in its navigation arguments. Confirming posts a fragment result
 * carrying true under a fixed request key to the parent fragment manager and closes the dialog.
 * Cancelling closes it without posting, so a listener only ever receives true. An analytics event
 * is logged each time it is attached.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenJourneyPlannerBrivivelPageAlertBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class JourneyPlannerOutsideAlertFragment : BaseDialogFragment(R.layout.screen_journey_planner_brivivel_page_alert) {

    companion object {
        /**
         * The listener on the parent fragment manager must register with this exact key to receive
         * the result.
         */
        const val REQUEST_CONFIRM_TO_GO_EXTERNAL = "request_confirm_to_go_external"
        const val RESULT_GO_EXTERNAL = "result_go_external"
    }

    enum class DestinationType {
        BRIVIVEL, TFL
    }

    private val binding by FragmentViewBindingDelegate(this, ScreenJourneyPlannerBrivivelPageAlertBinding::bind)
    private val safeArgs: JourneyPlannerOutsideAlertFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Logged on every attach, including when the dialog is recreated.
        brivivelTagManager.logEventWithData("paj_browser_popup")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            when (safeArgs.destinationType) {
                DestinationType.BRIVIVEL -> {
                    title.setText(R.string.journeyPlannerBrivivelPageAlert_titleBrivivel)
                    // Only the first destination type shows the body text; the other hides it with
                    // GONE.
                    text.visibility = View.VISIBLE
                }
                DestinationType.TFL -> {
                    title.setText(R.string.journeyPlannerBrivivelPageAlert_titleTfl)
                    text.visibility = View.GONE
                }
            }

            goExternalButton.setOnClickListener { sendGoExternalResult() }
            cancelButton.setOnClickListener { dismiss() }
        }
    }

    private fun sendGoExternalResult() {
        // The result goes to parentFragmentManager, so the listener must be registered on that
        // same manager.
        parentFragmentManager.setFragmentResult(
            REQUEST_CONFIRM_TO_GO_EXTERNAL,
            bundleOf(RESULT_GO_EXTERNAL to true)
        )
        // Dismissing after posting the result closes the dialog once the choice has been sent.
        dismiss()
    }
}
