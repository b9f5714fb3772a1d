/*
 * Activates a ticket for an order number using the server's clock. It first builds the server-time
 * Single from GetServerTimeSingleUseCase and then passes that time, with the order number and
 * context, to TicketActivationKeeper.activate. The Boolean from the keeper is the use case's
 * result. Because the time fetch turns its own failures into -1, activation is attempted even when
 * the server time could not be read.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import io.reactivex.Single;
import io.reactivex.Single;

import android.content.Context;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;

@ApplicationScope
public class ActivateTicketSingleUseCase extends UseCaseSingle<Boolean, String> {
    /**
     * Injected without the application-context qualifier used by the sibling status-update use
     * case, so this is whichever Context the graph binds for the plain type.
     */
    Context context;
    GetServerTimeSingleUseCase getServerTimeUseCase;
    TicketActivationKeeper ticketActivationKeeper;

    public ActivateTicketSingleUseCase(
        Context context,
        GetServerTimeSingleUseCase getServerTimeUseCase,
        TicketActivationKeeper ticketActivationKeeper) {
        this.context = context;
        this.getServerTimeUseCase = getServerTimeUseCase;
        this.ticketActivationKeeper = ticketActivationKeeper;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(String orderNumber) {
        // Calls buildUseCaseObservable directly rather than an execute method, so the time request runs
        // inside this chain under this use case's schedulers and disposables.
        return
            getServerTimeUseCase
            .buildUseCaseObservable(null)
            .flatMap(serverTime -> activateWithServerTime(orderNumber, serverTime));
    }

    /**
     * If the Single from activate errors, retry(3L) resubscribes to it up to three more times
     * before passing the error on. The server time fetched once is reused for every attempt,
     * because only the activate Single is retried.
     */
    private Single<Boolean> activateWithServerTime(String orderNumber, Long serverTime) {
        return ticketActivationKeeper
            .activate(context, orderNumber, serverTime)
            .retry(3L);
    }
}
