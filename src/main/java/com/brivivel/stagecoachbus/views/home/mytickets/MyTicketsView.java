/*
 * Declares the calls that drive the tickets tab: a loading flag, a signed-out state, purchased
 * ticket stamps split four ways, opening the activation, can't-activate, after-72-hours, error and
 * walkthrough screens, and the outcome of a refund or deactivation. Only the contracts are fixed
 * here; each implementation decides how they render.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp;

import java.util.List;

/**
 * What MyTicketsPresenter asks of the "My tickets" tab.
 */
public interface MyTicketsView {

    void setLoading(boolean loading);

    void showLoggedOut();

    /**
     * Every list may be empty; all empty means the customer has no tickets.
     */
    void showTickets(List<PurchasedTicketStamp> activeTickets, List<PurchasedTicketStamp> ticketsToUse,
                     List<PurchasedTicketStamp> activeOnOtherDeviceTickets, List<PurchasedTicketStamp> expiredTickets);

    void onTicketsRefreshed();

    void openActiveTicket(int position, String ticketToActivateUuid);

    void openActivateQrTicket(Ticket ticket, PurchasedTicketStamp stamp, boolean isCarnetActivated);

    void openCantActivateTicketNow(Ticket ticket);

    void openActivateTicketAfter72Hours();

    void showActivationError(ActivationErrorArgs args);

    void showRefundResult(boolean refunded);

    void showDeactivationResult(boolean deactivated);

    void showActiveTicketWalkthrough();
}
