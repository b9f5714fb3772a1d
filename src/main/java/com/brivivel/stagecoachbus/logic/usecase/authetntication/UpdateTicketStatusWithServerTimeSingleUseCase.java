/*
 * Refreshes the stored ticket status against the server's clock. It first builds the server-time
 * Single and then passes the resulting time to TicketActivationKeeper.refreshTicketStatusAt,
 * together with the application context. The keeper's Boolean becomes the use case's result.
 * Because the time fetch turns its own failures into -1, the refresh runs even when the server
 * time is unknown. It takes no parameters, so callers pass null as params.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.content.Context;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;

import io.reactivex.schedulers.Schedulers;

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

    @Override
    protected Single<Boolean> buildUseCaseObservable(Void aVoid) {
        // The time request is taken with buildUseCaseObservable rather than an execute method, so
        // it runs inside this chain, under this use case's schedulers and disposables.
        return
            getServerTimeUseCase
            .buildUseCaseObservable(null)
            .flatMap(this::updateTicketStatus);
    }

    private Single<Boolean> updateTicketStatus(Long serverTime) {
        return ticketActivationKeeper
            .refreshTicketStatusAt(context, serverTime);
    }

    /**
     * Overrides the base hook to name the io scheduler explicitly for this use case's
     * subscriptions.
     */
    @Override protected Scheduler getSubscribeOnScheduler() {
        return Schedulers.io();
    }
}
