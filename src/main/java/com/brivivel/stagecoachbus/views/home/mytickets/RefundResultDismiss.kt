/*
 * Dismiss callback that closes the stored one-action result fragment, whichever dialog invokes it,
 * and has no other effect.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndTextLinkFragment

internal class RefundResultDismiss(private val resultFragment: OneActionBtnAndTextLinkFragment): (BaseDialogFragment) -> Unit {
    override fun invoke(it: BaseDialogFragment) {
        resultFragment.dismiss()
    }
}
