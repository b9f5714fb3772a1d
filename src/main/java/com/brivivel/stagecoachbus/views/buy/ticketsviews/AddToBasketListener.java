/*
 * Callback interface for adding a Ticket of a given TicketGroup to the basket and for removing it
 * again; doOnSuccess is a Kotlin Function0<Unit>, so a Java lambda passed as doOnSuccess must
 * return Unit.INSTANCE.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews;

import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.model.tickets.TicketGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AddToBasketListener {
    void addToBasket(
            Ticket productUuid,
            TicketGroup ticketGroup,
            Function0<Unit> doOnSuccess
    );

    void removeFromBasket(
            Ticket productUuid,
            TicketGroup ticketGroup
    );
}
