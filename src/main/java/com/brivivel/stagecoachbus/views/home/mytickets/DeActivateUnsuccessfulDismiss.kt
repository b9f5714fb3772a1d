/*
 * Dismiss callback that closes whichever dialog invokes it, through that dialog's own
 * dismissDialog.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

internal object DeActivateUnsuccessfulDismiss: (BaseDialogFragment) -> Unit {
    override fun invoke(it: BaseDialogFragment) {
        it.dismissDialog()
    }
}
