package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.ticket.QrTicketItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FailActivatedTicketsDao {

    /**
     * This is synchronous and never returns null.
     */
    @NotNull
    List<QrTicketItem> getFailActivatedTicketsSync();

    Completable insertQrTicket(final QrTicketItem ticket);

    Completable delete(final QrTicketItem ticket);

    /**
     * Unlike insertQrTicket and delete, which return Completables, this runs directly on the
     * calling thread.
     */
    void deleteQrTickets(final List<String> uuids);

    Single<QrTicketItem> getQrTicketItemSingle(final String ticketId);

}
