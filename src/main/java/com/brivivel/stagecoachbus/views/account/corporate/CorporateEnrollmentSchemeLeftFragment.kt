/*
 * Fills in the advisory's text, icon and button label, lets the base setup run, then hides the
 * title and makes the button dismiss the advisory.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment

class CorporateEnrollmentSchemeLeftFragment : OneActionBtnAndImageAdvisoryFragment() {

    private fun onActionClicked() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        titleText = ""
        descriptionText = getString(R.string.corporate_enrollment_dialog_scheme_left_message)
        btnText = getString(R.string.corporate_enrollment_dialog_action_button_ok)
        iconResId = R.drawable.ic_smiley_error
        // Fields are set before this call so the base onViewCreated sees them; viewBinding is
        // touched only after it returns.
        super.onViewCreated(view, savedInstanceState)
        viewBinding.title.gone()
        viewBinding.actionButton.setOnClickListener { onActionClicked() }
    }

}
