/*
 * Shows the rate-my-ride prompt and turns each of its three taps into a presenter call followed by
 * dismissal. Every tap handler passes the same ui model, read from the navigation arguments, so
 * the presenter can tag analytics with the ticket details. The presenter calls back into
 * setUserName to fill in the greeting.
 */
package com.brivivel.stagecoachbus.views.ratemyride

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.basemvp.BaseDialog
import com.brivivel.stagecoachbus.databinding.DialogRateMyRideBinding
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class RateMyRideDialog : BaseDialog<RateMyRideView, RateMyRidePresenter>(R.layout.dialog_rate_my_ride),
    RateMyRideView {
    private val navigator: TabNavigator<RateMyRideDialog> by lazy { TabNavigator(this) }
    private val args: RateMyRideDialogArgs by navArgs()

    private val viewBinding: DialogRateMyRideBinding by FragmentViewBindingDelegate(this, DialogRateMyRideBinding::bind)

    /**
     * Injection is done in onAttach, which runs before onViewCreated, so the injected dependencies
     * exist before any click listener can fire.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponents.inject(this)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            textRateMyRideLink.setOnClickListener(::onLinkClicked)
            buttonNotNow.setOnClickListener(::onNotNowClicked)
            buttonDismiss.setOnClickListener(::onDismissClicked)
        }
    }

    /**
     * The link target comes from a string resource, not from the ui model. The page opens before
     * the presenter records the tap and the dialog closes.
     */
    private fun onLinkClicked(view: View) {
        navigator.openWebPage(getString(R.string.rate_my_ride_link))
        presenter.onLinkTapped(args.uiModel)
        dismiss()
    }

    private fun onNotNowClicked(view: View) {
        presenter.notNowThanks(args.uiModel)
        dismiss()
    }

    private fun onDismissClicked(view: View) {
        presenter.dismissModal(args.uiModel)
        dismiss()
    }

    /**
     * The name is formatted into the heading resource. For example, "Sam" fills the placeholder of
     * survey_user_heading_text.
     */
    override fun setUserName(name: String) {
        viewBinding.textUserName.text = getString(R.string.survey_user_heading_text, name)
    }

}
