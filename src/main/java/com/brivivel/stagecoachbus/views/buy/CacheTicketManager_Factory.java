package com.brivivel.stagecoachbus.views.buy;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

import j6.a_2;

/**
 * Providers arrive in CacheTicketManager's constructor order: user info, database, tag manager,
 * order service, then mobile basket.
 */
public final class CacheTicketManager_Factory implements d_2 {
    private final a_2 databaseProviderProvider;
    private final a_2 mobileBasketRepositoryProvider;
    private final a_2 orderServiceRepositoryProvider;
    private final a_2 secureUserInfoManagerProvider;
    private final a_2 tagManagerProvider;

    /**
     * Argument order here must match the order newInstance passes to the constructor.
     */
    public CacheTicketManager_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5) {
        this.secureUserInfoManagerProvider = provider;
        this.databaseProviderProvider = provider2;
        this.tagManagerProvider = provider3;
        this.orderServiceRepositoryProvider = provider4;
        this.mobileBasketRepositoryProvider = provider5;
    }

    public static CacheTicketManager newInstance(SecureUserInfoManager secureUserInfoManager, DatabaseProvider databaseProvider, BrivivelTagManager brivivelTagManager, OrderServiceRepository orderServiceRepository, MobileBasketRepository mobileBasketRepository) {
        return new CacheTicketManager(secureUserInfoManager, databaseProvider, brivivelTagManager, orderServiceRepository, mobileBasketRepository);
    }

    @Override
    public CacheTicketManager get() {
        return newInstance((SecureUserInfoManager) this.secureUserInfoManagerProvider.get(), (DatabaseProvider) this.databaseProviderProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get(), (OrderServiceRepository) this.orderServiceRepositoryProvider.get(), (MobileBasketRepository) this.mobileBasketRepositoryProvider.get());
    }
}
