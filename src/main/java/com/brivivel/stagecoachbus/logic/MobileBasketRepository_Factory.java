/*
 * Supplies MobileBasketRepository instances for injection. Each get() fetches a Context, a user
 * info manager and the basket service from the providers and hands them to the constructor in that
 * order. The constructor reads the network error string from the Context, so the provided Context
 * must be able to resolve app resources when get() runs.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.MobileBasketService;

import javax.inject.Provider;

public final class MobileBasketRepository_Factory implements Factory<MobileBasketRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

    private final Provider<MobileBasketService> ticketServiceProvider;

    @Override
    public MobileBasketRepository get() {
        return create(contextProvider.get(), secureUserInfoManagerProvider.get(), ticketServiceProvider.get());
    }

    public MobileBasketRepository_Factory(Provider<Context> contextProvider,
                                          Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
                                          Provider<MobileBasketService> ticketServiceProvider) {
        this.contextProvider = contextProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.ticketServiceProvider = ticketServiceProvider;
    }

    /**
     * Returns a repository rather than a factory, and get() uses it too.
     */
    public static MobileBasketRepository create(Context context, SecureUserInfoManager secureUserInfoManager, MobileBasketService ticketService) {
        return new MobileBasketRepository(context, secureUserInfoManager, ticketService);
    }
}
