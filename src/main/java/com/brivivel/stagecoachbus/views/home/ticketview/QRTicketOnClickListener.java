package com.brivivel.stagecoachbus.views.home.ticketview;

import com.brivivel.core.model.tickets.OrderItem;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp;

/**
 * Taps on the parts of a QR active-ticket card.
 */
public interface QRTicketOnClickListener {

    void onOrderItemClicked(OrderItem orderItem);

    void onTicketCodeClicked(String link);

    void onTicketStampClicked(PurchasedTicketStamp purchasedTicketStamp);

    void onQrCodeClicked(String link);
}
