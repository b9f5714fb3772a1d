/*
 * Tells DiffUtil how to compare CustomerOrder rows, matching by order item UUID and by equal order
 * items.
 */
package com.brivivel.stagecoachbus.views.purchase

import androidx.recyclerview.widget.DiffUtil
import com.brivivel.stagecoachbus.model.order.CustomerOrder

class PurchasedHistoryDiffCallback : DiffUtil.ItemCallback<CustomerOrder>() {

    /**
     * Two orders whose orderItem is null count as the same item, since null equals null here.
     */
    override fun areItemsTheSame(oldItem: CustomerOrder, newItem: CustomerOrder): Boolean =
        oldItem.orderItem?.orderItemUuid == newItem.orderItem?.orderItemUuid

    /**
     * An order with a null orderItem never has the same content, so its row is always rebound.
     */
    override fun areContentsTheSame(oldItem: CustomerOrder, newItem: CustomerOrder): Boolean =
        oldItem.orderItem != null && oldItem.orderItem == newItem.orderItem

}
