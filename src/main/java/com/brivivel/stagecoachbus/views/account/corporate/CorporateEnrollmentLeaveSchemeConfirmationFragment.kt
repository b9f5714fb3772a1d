/*
 * Shows the confirmation for leaving a corporate scheme, built on the two-button advisory
 * fragment. The leave button publishes "leave_scheme_result" = true as a navigation result and
 * closes the screen. The dismiss button closes it without publishing anything, so the enrollment
 * screen's observer acts only on a confirmed leave.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment

class CorporateEnrollmentLeaveSchemeConfirmationFragment : TwoActionBtnAndImageAdvisoryFragment() {

    /**
     * The texts and icon are set before super.onViewCreated runs, and the empty title is then
     * hidden as well.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleText = ""
        descriptionText = getString(R.string.corporate_enrollment_confirmation_of_leaving_text)
        firstBtnText = getString(R.string.corporate_enrollment_confirmation_action_leave)
        secondBtnText = getString(R.string.corporate_enrollment_confirmation_action_dismiss)
        iconResId = R.drawable.warning_rounded_triangle_24
        hideIcon = false
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            title.gone()
            firstBtn.setOnClickListener { confirmLeaveScheme() }
            secondBtn.setOnClickListener { dismissWithoutLeaving() }
        }
    }

    private fun dismissWithoutLeaving() {
        dismiss()
    }

    private fun confirmLeaveScheme() {
        // This key must match the one CorporateEnrollmentFragment observes, and it is set before
        // dismiss.
        setNavigationResult("leave_scheme_result", true)
        dismiss()
    }

}
