/*
 * Dagger factory that builds CacheTicketManager from five providers. The constructor takes the
 * providers in the order secure user info, database, tag manager, order service, basket
 * repository, and newInstance passes the values on in that same order.
 */
package com.brivivel.stagecoachbus.views.buy;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

import javax.inject.Provider;

public final class CacheTicketManager_Factory implements Factory {
    private final Provider databaseProviderProvider;
    private final Provider mobileBasketRepositoryProvider;
    private final Provider orderServiceRepositoryProvider;
    private final Provider secureUserInfoManagerProvider;
    private final Provider tagManagerProvider;

    public CacheTicketManager_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.secureUserInfoManagerProvider = provider;
        this.databaseProviderProvider = provider2;
        this.tagManagerProvider = provider3;
        this.orderServiceRepositoryProvider = provider4;
        this.mobileBasketRepositoryProvider = provider5;
    }

    /**
     * Builds a manager directly from ready values, with no providers involved.
     */
    public static CacheTicketManager newInstance(SecureUserInfoManager secureUserInfoManager, DatabaseProvider databaseProvider, BrivivelTagManager brivivelTagManager, OrderServiceRepository orderServiceRepository, MobileBasketRepository mobileBasketRepository) {
        return new CacheTicketManager(secureUserInfoManager, databaseProvider, brivivelTagManager, orderServiceRepository, mobileBasketRepository);
    }

    @Override
    public CacheTicketManager get() {
        // Reads each provider once per call, so every get creates a new CacheTicketManager; a
        // provider that supplies the wrong type fails here with ClassCastException.
        return newInstance((SecureUserInfoManager) this.secureUserInfoManagerProvider.get(), (DatabaseProvider) this.databaseProviderProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get(), (OrderServiceRepository) this.orderServiceRepositoryProvider.get(), (MobileBasketRepository) this.mobileBasketRepositoryProvider.get());
    }
}
