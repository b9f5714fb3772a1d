package com.brivivel.stagecoachbus.views.planner

import androidx.recyclerview.widget.DiffUtil
import com.brivivel.core.model.tickets.RecentTicketModel

/**
 * A recent ticket is identified by its order item; any other change rebinds the row.
 */
class RecentTicketDiffCallback : DiffUtil.ItemCallback<RecentTicketModel>() {

    override fun areItemsTheSame(oldItem: RecentTicketModel, newItem: RecentTicketModel) =
        oldItem.orderItemUuid == newItem.orderItemUuid

    override fun areContentsTheSame(oldItem: RecentTicketModel, newItem: RecentTicketModel) =
        oldItem == newItem
}
