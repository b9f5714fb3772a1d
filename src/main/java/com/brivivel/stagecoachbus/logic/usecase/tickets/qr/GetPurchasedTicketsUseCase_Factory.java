/*
 * Supplies GetPurchasedTicketsUseCase objects to Dagger. Each get() call pulls one instance from
 * each of the three stored Providers and passes them to create, building a new use case per call.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.qr;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.utils.reactive.RxSchedulerProvider;

import javax.inject.Provider;

public final class GetPurchasedTicketsUseCase_Factory implements Factory {
    private final Provider databaseProviderFactory;
    private final Provider schedulerProviderFactory;
    private final Provider userInfoManagerFactory;

    @Override
    public GetPurchasedTicketsUseCase get() {
        return create((DatabaseProvider) this.databaseProviderFactory.get(), (SecureUserInfoManager) this.userInfoManagerFactory.get(), (RxSchedulerProvider) this.schedulerProviderFactory.get());
    }

    /**
     * Argument order is database, user info, scheduler. This matches create's parameters even
     * though the fields are declared in another order, so callers must pass providers in this
     * order or the casts in get() throw ClassCastException.
     */
    public GetPurchasedTicketsUseCase_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.databaseProviderFactory = provider;
        this.userInfoManagerFactory = provider2;
        this.schedulerProviderFactory = provider3;
    }

    public static GetPurchasedTicketsUseCase create(DatabaseProvider databaseProvider, SecureUserInfoManager secureUserInfoManager, RxSchedulerProvider rxSchedulerProvider) {
        return new GetPurchasedTicketsUseCase(databaseProvider, secureUserInfoManager, rxSchedulerProvider);
    }
}
