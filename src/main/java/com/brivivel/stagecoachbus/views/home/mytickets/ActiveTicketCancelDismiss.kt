/*
 * Dismiss callback for an advisory dialog: it ignores the dialog passed in and dismisses the
 * advisory fragment given at construction, with no other effect.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment

internal class ActiveTicketCancelDismiss(private val advisoryFragment: TwoActionBtnAndImageAdvisoryFragment): (BaseDialogFragment) -> Unit {
    override fun invoke(it: BaseDialogFragment) {
        advisoryFragment.dismiss()
    }
}
