/*
 * Declares ticket persistence: lookups by customer, QR item UUID or order item UUID; single and
 * batch updates; and deletions by one or many QR item UUIDs. Customer ticket reads come as
 * blocking lists, an Rx Single, and an Rx Flowable for active tickets. One active-ticket read also
 * takes a long time bound alongside the customer id.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket;

import java.util.List;

public interface TicketsDao {

    List<PurchasedTicket> getAllTickets();

    void updateTicket(PurchasedTicket ticket);

    void deleteTicketsByUuids(List<String> qrItemUuids);

    void updateTickets(List<PurchasedTicket> ticketList);

    void deleteByQrItemUuids(List<String> qrItemUuids);

    PurchasedTicket getTicketByQrItemUuid(String qrItemUuid);

    List<PurchasedTicket> getActiveTicketsAt(String customerId, long since);

    List<PurchasedTicket> getTicketsToUse(String customerId);

    PurchasedTicket getPurchasedTicketByOrder(String customerId, String orderItemUuid);

    List<PurchasedTicket> getTicketsForCustomer(String customerId);

    void deleteByQrItemUuid(String qrItemUuid);

    Single<List<PurchasedTicket>> getCustomerTicketsSingle(String customerId);

    List<PurchasedTicket> getCustomerTicketsSync(String customerId);

    List<PurchasedTicket> getActiveTickets(String customerId);

    Flowable<List<PurchasedTicket>> getActiveTicketsFlowable(String customerId);

    PurchasedTicket getTicketByOrderItemUuid(String orderItemUuid);
}
