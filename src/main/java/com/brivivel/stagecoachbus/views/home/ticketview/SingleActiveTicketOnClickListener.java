package com.brivivel.stagecoachbus.views.home.ticketview;

import com.brivivel.core.model.tickets.OrderItem;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp;

/**
 * Taps on the parts of a mobile (non-QR) active-ticket card. onTicketStampClicked is also told
 * when the shown ticket runs out.
 */
public interface SingleActiveTicketOnClickListener {

    void onOrderItemSelected(OrderItem orderItem);

    void onTicketIdClicked(String link);

    void onTicketStampClicked(PurchasedTicketStamp purchasedTicketStamp);
}
