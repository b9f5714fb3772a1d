/*
 * Asks the user to confirm logging out and hands the answer back through the Fragment Result API.
 * Cancel only closes the dialog and sends nothing. Confirm posts a result on the parent fragment
 * manager and then closes.
 */
package com.brivivel.stagecoachbus.views.menu

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenLogoutConfirmationBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class LogOutConfirmationFragment : BaseDialogFragment(R.layout.screen_logout_confirmation) {

    private val bindingDelegate = FragmentViewBindingDelegate(this, ScreenLogoutConfirmationBinding::bind)
    private val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        cancel.setOnClickListener(::onCancelButtonClick)
        confirm.setOnClickListener(::onConfirmButtonClick)
    }

    private fun confirmLogout() {
        // A listener must be registered on the same parent manager under this request key to see
        // the result. The bundle always carries result_do_logout as true, and no false result is
        // ever sent.
        parentFragmentManager.setFragmentResult(
                "request_confirm_logout",
                bundleOf("result_do_logout" to true)
        )
        dismiss()
    }

    private fun onCancelButtonClick(view: View) {
        dismiss()
    }

    private fun onConfirmButtonClick(view: View) {
        confirmLogout()
    }


    companion object {
        fun newInstance() = LogOutConfirmationFragment().apply {
        }
    }

}
