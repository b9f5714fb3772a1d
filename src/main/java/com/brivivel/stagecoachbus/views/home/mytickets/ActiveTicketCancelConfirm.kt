/*
 * Confirm callback for an advisory dialog: it asks the tickets presenter to cancel the held order
 * item by its UUID, then dismisses the stored advisory rather than the dialog passed in.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment

internal class ActiveTicketCancelConfirm(
    private val ticketsFragment: MyTicketsFragment,
    private val orderItem: OrderItem,
    private val advisoryFragment: TwoActionBtnAndImageAdvisoryFragment,
) : (BaseDialogFragment) -> Unit {
    override fun invoke(it: BaseDialogFragment) {
        // The cast throws if the fragment's presenter is not a MyTicketsPresenter.
        val presenter = ticketsFragment.getPresenter() as MyTicketsPresenter
        presenter.cancelOrderItem(orderItem.orderItemUuid)
        advisoryFragment.dismiss()
    }
}
