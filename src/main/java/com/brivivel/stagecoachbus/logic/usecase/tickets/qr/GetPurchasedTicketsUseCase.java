/*
 * Reads the logged-in customer's stored tickets and emits only their stamps. buildObservable looks
 * up the customer UUID, queries the database's Single for that customer, maps the ticket list
 * through extractStamps and converts the result to an Observable. The io scheduler from the
 * RxSchedulerProvider is returned as the subscribe-on scheduler.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.qr;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import android.text.TextUtils;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp;
import com.brivivel.stagecoachbus.utils.reactive.RxSchedulerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GetPurchasedTicketsUseCase extends UseCase<List<PurchasedTicketStamp>, Void> {
    private final DatabaseProvider databaseProvider;
    private final RxSchedulerProvider schedulerProvider;
    private final SecureUserInfoManager userInfoManager;

    /**
     * Keeps input order and size: each ticket's getStamp() result, null included, is added in
     * turn. An empty list gives an empty ArrayList, and a null list throws NullPointerException.
     */
    public static List<PurchasedTicketStamp> extractStamps(List<PurchasedTicket> tickets) {
        ArrayList result = new ArrayList();
        Iterator<PurchasedTicket> it = tickets.iterator();
        while (it.hasNext()) {
            result.add(it.next().getStamp());
        }
        return result;
    }

    public GetPurchasedTicketsUseCase(DatabaseProvider databaseProvider, SecureUserInfoManager userInfoManager, RxSchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
        this.databaseProvider = databaseProvider;
        this.userInfoManager = userInfoManager;
    }

    @Override
    protected Scheduler getSubscribeOnScheduler() {
        return this.schedulerProvider.io();
    }

    // Without a logged-in customer there are no stored tickets to read
    @Override
    protected Observable buildObservable(Void params) {
        // TextUtils.isEmpty treats both null and the empty string as missing, and in that case one
        // empty list is emitted without touching the database.
        String customerUUID = this.userInfoManager.getCustomerUUID();
        return TextUtils.isEmpty(customerUUID) ? Observable.just(Collections.emptyList()) : this.databaseProvider.getCustomerTicketsSingle(customerUUID).map(tickets -> extractStamps((List) tickets)).toObservable();
    }
}
