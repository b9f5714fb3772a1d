/*
 * Shows a one-button advisory saying a verification code was sent. The button action goes to the
 * base class as btnOnClickListener and calls the navigator's handleBack, and the title view is
 * hidden once base setup is done.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment

class CorporateEnrollmentVerificationCodeFragment: OneActionBtnAndImageAdvisoryFragment() {

    /**
     * Created on first use, which is the first button click, and reused after that.
     */
    private val navigator by lazy {
        MenuNavigator<CorporateEnrollmentVerificationCodeFragment>(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        titleText = ""
        descriptionText = getString(R.string.corporate_enrollment_dialog_verification_code_sent)
        iconResId = R.drawable.ic_corporate_enrollment_checklist
        btnText = getString(R.string.corporate_enrollment_dialog_action_button_ok)
        btnOnClickListener = {
            navigator.handleBack()
        }
        super.onViewCreated(view, savedInstanceState)
        viewBinding.title.gone()
    }


}
