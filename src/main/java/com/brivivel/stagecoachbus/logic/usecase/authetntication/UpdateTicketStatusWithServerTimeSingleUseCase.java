package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import reactive.ItinerarySingle;
import reactive.Scheduler;
import reactive.Single;

import android.content.Context;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;

import schedulers.Schedulers;

@ApplicationScope
public class UpdateTicketStatusWithServerTimeSingleUseCase extends UseCaseSingle<Boolean, Void> {
    Context context;
    GetServerTimeSingleUseCase getServerTimeUseCase;
    TicketActivationKeeper ticketActivationKeeper;

    public UpdateTicketStatusWithServerTimeSingleUseCase(
        @ApplicationContext Context context, GetServerTimeSingleUseCase getServerTimeUseCase, TicketActivationKeeper ticketActivationKeeper) {
        this.context = context;
        this.getServerTimeUseCase = getServerTimeUseCase;
        this.ticketActivationKeeper = ticketActivationKeeper;
    }

    /**
     * Server time comes first. A failed lookup yields -1, which is passed to the status refresh
     * unchanged.
     */
    @Override
    protected Single<Boolean> buildSingle(Void aVoid) {
        return
            getServerTimeUseCase
            .buildSingle(null)
            .p(this::updateTicketStatus);
    }

    private ItinerarySingle<Boolean> updateTicketStatus(Long serverTime) {
        return ticketActivationKeeper
            .refreshTicketStatusAt(context, serverTime);
    }

    /**
     * Returns the same scheduler as the base default. Changing it here moves only this use case's
     * subscription.
     */
    @Override protected Scheduler getSubscribeOnScheduler() {
        return Schedulers.c();
    }
}
