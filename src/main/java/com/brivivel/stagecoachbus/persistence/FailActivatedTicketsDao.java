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

    Completable insert(final QrTicketItem ticket);

    Completable delete(final QrTicketItem ticket);

    /**
     * Unlike insert and delete, which return Completables, this runs directly on the calling
     * thread.
     */
    void removeAll(final List<QrTicketItem> tickets);

    Single<QrTicketItem> getFailActivatedTicket(final String ticketId);

}
