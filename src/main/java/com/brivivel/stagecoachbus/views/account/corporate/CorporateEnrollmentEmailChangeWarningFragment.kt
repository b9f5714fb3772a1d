/*
 * Asks the user to confirm an email change during corporate enrollment with a two-button dialog.
 * OK stores true as a navigation result under "extra_email_warning_continue" and dismisses. Cancel
 * only dismisses. Text, icon and hideIcon are set before super.onViewCreated, and the listeners
 * are wired on the binding after it.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment

class CorporateEnrollmentEmailChangeWarningFragment : TwoActionBtnAndImageAdvisoryFragment() {

    private fun close() {
        dismiss()
    }

    private fun confirmContinue() {
        // Only this path sets the key; Cancel leaves it unset, so true is the only value this
        // dialog reports.
        setNavigationResult("extra_email_warning_continue", true)
        dismiss()
    }

    private fun onContinueClicked(view: View) {
        confirmContinue()
    }

    private fun onCloseClicked(view: View) {
        close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleText = ""
        descriptionText = getString(R.string.become_corporate_member_email_change_message)
        firstBtnText = getString(R.string.generic_ok)
        secondBtnText = getString(R.string.cancel)
        iconResId = R.drawable.ic_action_alert
        hideIcon = false
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            title.gone()
            // The first button is the confirming one, labelled generic_ok.
            firstBtn.setOnClickListener(::onContinueClicked)
            secondBtn.setOnClickListener(::onCloseClicked)
        }
    }
}
