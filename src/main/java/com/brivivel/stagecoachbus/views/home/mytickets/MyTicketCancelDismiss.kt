/*
 * Dismiss callback that ignores the dialog passed in and closes the advisory fragment given at
 * construction, doing nothing else.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment

internal class MyTicketCancelDismiss(private val advisoryFragment: TwoActionBtnAndImageAdvisoryFragment): (BaseDialogFragment) -> Unit {
    override fun invoke(it: BaseDialogFragment) {
        advisoryFragment.dismiss()
    }
}
