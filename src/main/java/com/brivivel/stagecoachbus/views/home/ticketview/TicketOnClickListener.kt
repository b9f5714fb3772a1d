/*
 * Base callback for ticket views, covering clicks on order items, positions, stamps, details,
 * sharing, refresh and close. Every handler has an empty default body, so a subclass overrides
 * only the events it handles.
 */
package com.brivivel.stagecoachbus.views.home.ticketview

import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp

abstract class TicketOnClickListener() {
    open fun onOrderItemClicked(orderItem: OrderItem) {}
    open fun onOrderItemSelected(orderItem: OrderItem) {}
    open fun onOrderItemPositionClicked(orderItem: OrderItem, position: Int) {}
    open fun onStampClicked(purchasedTicketStamp: PurchasedTicketStamp) {}
    open fun onRefresh() {}
    open fun onCloseClicked() {}
    open fun onOrderItemDetailsClicked(orderItem: OrderItem) {}
    open fun onOrderItemShared(orderItem: OrderItem) {}
    open fun onStampDetailsClicked(purchasedTicketStamp: PurchasedTicketStamp) {}
}
