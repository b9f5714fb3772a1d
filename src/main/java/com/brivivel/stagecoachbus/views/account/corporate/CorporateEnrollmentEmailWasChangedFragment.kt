/*
 * Shows the corporate account-activated message with two actions. The first button opens
 * MenuActivity at the CORPORATE_ENROLLMENT destination through MenuNavigator, using this
 * fragment's NavController, and then dismisses. The second button only dismisses. The text, icon
 * and hideIcon fields are set before super.onViewCreated, and the title is hidden and the
 * listeners are attached on viewBinding after it returns.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.menu.MenuActivity

class CorporateEnrollmentEmailWasChangedFragment : TwoActionBtnAndImageAdvisoryFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): CorporateEnrollmentEmailWasChangedFragment {
            return CorporateEnrollmentEmailWasChangedFragment()
        }
    }

    private fun dismissFragment() {
        dismiss()
    }

    private fun navigateToCorporateEnrollment() {
        // findNavController() is called here, before dismiss() on the next line closes the dialog.
        MenuNavigator.navigateToMenuActivity(findNavController(), MenuActivity.MenuDestination.CORPORATE_ENROLLMENT)
        dismiss()
    }

    private fun onMenuButtonClicked(view: View) {
        navigateToCorporateEnrollment()
    }

    private fun onDismissClicked(view: View) {
        dismissFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleText = ""
        descriptionText = getString(R.string.become_corporate_member_account_activated_message)
        firstBtnText = getString(R.string.corporate_enrollment_succeeded_menu_button)
        secondBtnText = getString(R.string.corporate_enrollment_succeeded_dismiss_button)
        iconResId = R.drawable.ic_action_alert
        // Set explicitly to false so the alert icon stays visible beside the message.
        hideIcon = false
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            title.gone()
            // The first button leads to the menu, and the second only closes the dialog.
            firstBtn.setOnClickListener(::onMenuButtonClicked)
            secondBtn.setOnClickListener(::onDismissClicked)
        }
    }
}
