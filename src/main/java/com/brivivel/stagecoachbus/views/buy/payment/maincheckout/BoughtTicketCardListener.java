/*
 * Defines the callbacks a bought-ticket card uses to ask its host to add, remove or select grouped
 * basket items, remove a whole group, or drop a discount code. Add and remove requests carry an
 * observer that is used to report the outcome.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout;

import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode;

public interface BoughtTicketCardListener {

    void removeTicket(GetBasketItemsGroupedUseCase.GroupedBasketItems groupedBasketItems, TicketRemovedObserver observer);

    void addTicket(GetBasketItemsGroupedUseCase.GroupedBasketItems ticket, TicketAddedObserver observer);

    void onTicketSelected(GetBasketItemsGroupedUseCase.GroupedBasketItems ticket);

    void removeTicketGroup(GetBasketItemsGroupedUseCase.GroupedBasketItems groupedConcessionRemovableTickets, TicketRemovedObserver ticketRemovedObserver);

    void removeDiscountCode(DiscountCode discountCode);

    /**
     * Adding can report success or failure, while the removal observer below has only a success
     * callback.
     */
    public interface TicketAddedObserver{
        void onTicketAdded();
        void onTicketAddFailed();
    }

    public interface TicketRemovedObserver{
        void onTicketRemoved();
    }
}
