/*
 * A confirmation dialog for deactivating a QR ticket. newInstance stores a contact URL through an
 * argument delegate. In onViewCreated, the confirm and cancel buttons are wired up. Confirm runs
 * the optional listener set by the caller and then dismisses the dialog, while cancel only
 * dismisses it.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentDeactivateQrTicketBinding
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class DeactivateQrTicketFragment: BaseDialogFragment(R.layout.fragment_deactivate_qr_ticket) {

    companion object {
        /**
         * The URL is assigned after construction, so it is stored through the argument delegate
         * instead of a constructor parameter.
         */
        fun newInstance(contactUrl: String) = DeactivateQrTicketFragment()
            .apply {
                this.contactUrl = contactUrl
            }
    }

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentDeactivateQrTicketBinding::bind)

    private val binding by bindingDelegate

    private val contactUrlDelegate = argument<String>()
    private var contactUrl by contactUrlDelegate

    /**
     * This is a plain property, so it is null until a caller sets it; while it is unset, confirm
     * only dismisses the dialog.
     */
    var onConfirmClickListener: (() -> Unit)? = null

    private fun onConfirmClicked(view: View) {
        // The listener runs before dismiss, so the caller's action happens first.
        onConfirmClickListener?.invoke()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is fetched before the base class handles the view
        val currentBinding = binding
        super.onViewCreated(view, savedInstanceState)

        currentBinding.confirmButton.setOnClickListener(::onConfirmClicked)
        currentBinding.cancelButton.setOnClickListener(::onCancelClicked)
    }

}
