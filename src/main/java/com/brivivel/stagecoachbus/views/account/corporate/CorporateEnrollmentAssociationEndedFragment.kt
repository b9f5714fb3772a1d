/*
 * Shows a one-button advisory dialog saying a corporate association has ended. It fills the base
 * class's text, button and icon fields, then calls super.onViewCreated, then hides the title and
 * makes the button close the dialog.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment

class CorporateEnrollmentAssociationEndedFragment : OneActionBtnAndImageAdvisoryFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): CorporateEnrollmentAssociationEndedFragment {
            return CorporateEnrollmentAssociationEndedFragment()
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * The fields are assigned before the super call. The title view is hidden and the listener set
     * only after it, through viewBinding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleText = ""
        descriptionText = getString(R.string.corporate_association_ended_description)
        btnText = getString(R.string.generic_ok)
        iconResId = R.drawable.ic_warning
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            title.gone()
            actionButton.setOnClickListener(::dismissOnClick)
        }
    }
}
