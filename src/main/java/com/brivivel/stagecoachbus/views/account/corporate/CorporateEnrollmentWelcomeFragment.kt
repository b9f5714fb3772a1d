/*
 * Shows a one-button welcome advisory whose title names the corporate scheme given in the
 * navigation arguments. Unlike the other enrollment advisories the title stays visible, and the
 * button goes back through the navigator.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment

class CorporateEnrollmentWelcomeFragment : OneActionBtnAndImageAdvisoryFragment() {

    private val navArgs by navArgs<CorporateEnrollmentWelcomeFragmentArgs>()

    private val navigator by lazy {
        MenuNavigator<CorporateEnrollmentWelcomeFragment>(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The scheme name fills the placeholder in the title string resource, so the title reads
        // differently for each scheme.
        titleText = getString(R.string.corporate_enrollment_dialog_title, navArgs.corporateSchemeName)
        descriptionText = getString(R.string.corporate_enrollment_dialog_description_message)
        iconResId = R.drawable.ic_corporate_enrollment_checklist
        btnText = getString(R.string.corporate_enrollment_dialog_action_button_ok)
        btnOnClickListener = {
            navigator.handleBack()
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
