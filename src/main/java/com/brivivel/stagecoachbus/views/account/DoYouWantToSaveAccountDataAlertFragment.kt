/*
 * Asks whether account data should be saved and reports the answer under the navigation result key
 * "extra_should_save", then closes. Save sends true and don't save sends false. Cancel closes
 * through dismissDialog without setting the key, so a listener on that key gets nothing when the
 * user cancels.
 */
package com.brivivel.stagecoachbus.views.account

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenDoYouWantToSaveAccountDataAlertBinding
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class DoYouWantToSaveAccountDataAlertFragment :
        BaseDialogFragment(R.layout.screen_do_you_want_to_save_account_data_alert) {

    private val binding by FragmentViewBindingDelegate(this, ScreenDoYouWantToSaveAccountDataAlertBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            saveButton.setOnClickListener { notifySaveAccepted() }

            // Unlike the other two buttons, cancel leaves the result key untouched.
            cancelButton.setOnClickListener { dismissDialog() }

            dontSaveButton.setOnClickListener { notifySaveDeclined() }
        }
    }

    private fun notifySaveAccepted() {
        this.setNavigationResult(
                "extra_should_save",
                true
        )

        dismiss()
    }

    private fun notifySaveDeclined() {
        this.setNavigationResult(
                "extra_should_save",
                false
        )

        dismiss()
    }
}
