package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket;

import java.util.List;

/**
 * Several methods take or return raw List, so element types are not checked at compile time.
 * Callers depend on each element being the expected type.
 */
public interface TicketsDao {

    List<PurchasedTicket> getAllTickets();

    void insert(PurchasedTicket ticket);

    void insertAll(List ticketList);

    void updateAll(List ticketList);

    void deleteAll(List ticketList);

    PurchasedTicket getTicket(String id);

    List getTicketsSince(String id, long since);

    List getTicketsByStatus(String statuses);

    PurchasedTicket getTicketByKeys(String userId, String orderId);

    List getOrderIdsByUserId(String userId);

    void deleteByTicketId(String id);

    Single loadTicket(String id);

    List getTicketsForOrder(String orderId);

    List getTicketsForUser(String userId);

    Flowable observeTickets(String userId);

    PurchasedTicket findTicket(String ticketId);
}
