/*
 * Error dialog for a registration email that is already in use. Cancel goes to login through
 * LoginNavigator, reset navigates up, and the login button only dismisses this dialog, returning
 * to whatever screen lies beneath it.
 */
package com.brivivel.stagecoachbus.views.account.register

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentEmailAlreadyRegisteredBinding
import com.brivivel.stagecoachbus.navigation.LoginNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class EmailAlreadyTakenErrorFragment : BaseDialogFragment(R.layout.fragment_email_already_registered) {

    private val binding by FragmentViewBindingDelegate(this, FragmentEmailAlreadyRegisteredBinding::bind)

    /**
     * The navigator is built lazily, on the first button click, rather than while the fragment is
     * being constructed.
     */
    private val navigator by lazy { LoginNavigator(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        cancelButton.setOnClickListener { navigator.navigateToLogin() }
        resetButton.setOnClickListener { navigator.navigateUp() }
        loginButton.setOnClickListener { dismiss() }
    }
}
