/*
 * Confirmation dialog for deleting an address. Delete publishes a navigation result under
 * DIALOG_REQUEST_KEY, with DIALOG_RESULT_KEY as its value, and then closes the dialog. Cancel only
 * closes it, so the caller can tell a confirmation by whether that result arrives.
 */
package com.brivivel.stagecoachbus.views.account.infoscreens

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentDeleteAddressBinding
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class DeleteAddressOverlayFragment : BaseDialogFragment(R.layout.fragment_delete_address) {

    companion object {
        const val DIALOG_REQUEST_KEY = "requestDeleteAddress"
        const val DIALOG_RESULT_KEY = "resultAddressDeleted"
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentDeleteAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        deleteButton.setOnClickListener { confirmDeletion() }
        cancelButton.setOnClickListener { dismissDialog() }
    }

    /**
     * The result is set before dismissDialog, so it is already stored when the dialog goes away.
     */
    private fun confirmDeletion() {
        setNavigationResult(
            key = DIALOG_REQUEST_KEY,
            result = DIALOG_RESULT_KEY
        )
        dismissDialog()
    }
}
