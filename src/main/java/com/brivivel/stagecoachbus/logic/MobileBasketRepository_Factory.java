package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.MobileBasketService;

import j6.a_2;

/**
 * Builds a MobileBasketRepository. The argument order (context, user info manager, service) must
 * match the repository's constructor, and get() returns a new instance on every call.
 */
public final class MobileBasketRepository_Factory implements d_2<MobileBasketRepository> {
    private final a_2<Context> contextProvider;

    private final a_2<SecureUserInfoManager> secureUserInfoManagerProvider;

    private final a_2<MobileBasketService> ticketServiceProvider;

    @Override
    public MobileBasketRepository get() {
        return create(contextProvider.get(), secureUserInfoManagerProvider.get(), ticketServiceProvider.get());
    }

    public MobileBasketRepository_Factory(a_2<Context> contextProvider,
                                          a_2<SecureUserInfoManager> secureUserInfoManagerProvider,
                                          a_2<MobileBasketService> ticketServiceProvider) {
        this.contextProvider = contextProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.ticketServiceProvider = ticketServiceProvider;
    }

    /**
     * The Context is used only to read the network error string when the repository is
     * constructed.
     */
    public static MobileBasketRepository create(Context context, SecureUserInfoManager secureUserInfoManager, MobileBasketService ticketService) {
        return new MobileBasketRepository(context, secureUserInfoManager, ticketService);
    }
}
