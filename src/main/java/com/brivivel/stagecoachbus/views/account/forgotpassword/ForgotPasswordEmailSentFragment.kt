/*
 * Shows the confirmation screen after a password-reset email has been sent, with a single continue
 * button that navigates up through the login navigator.
 */
package com.brivivel.stagecoachbus.views.account.forgotpassword

import android.os.Bundle
import android.view.View

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenForgotPasswordEmailSentBinding
import com.brivivel.stagecoachbus.navigation.LoginNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class ForgotPasswordEmailSentFragment : BaseDialogFragment(R.layout.screen_forgot_password_email_sent) {

    /**
     * Bound to this fragment's view, so it is read in onViewCreated, once the view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, ScreenForgotPasswordEmailSentBinding::bind)

    /**
     * Built on first access, which here is the first continue click, so no navigator is made if
     * the user never taps it.
     */
    private val navigator: LoginNavigator<ForgotPasswordEmailSentFragment> by lazy {
        LoginNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnContinue.setOnClickListener {
                navigator.navigateUp()
            }
        }
    }
}
