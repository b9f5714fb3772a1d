/*
 * Treats two ticket stamps as the same item when their tickets share a purchasedTicketUuid, so the
 * adapter can diff list updates.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.adapter

import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp

internal object TicketStampUuidComparator : (PurchasedTicketStamp, PurchasedTicketStamp) -> Boolean {
    override fun invoke(old: PurchasedTicketStamp, new: PurchasedTicketStamp): Boolean {
        return old.ticket.purchasedTicketUuid == new.ticket.purchasedTicketUuid
    }

}
