/*
 * Supplies RefundTicketUseCase objects to Dagger, pulling a SecureUserInfoManager and an
 * OrderService from the stored Providers on each get() call and building a new use case from them.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.qr;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.OrderService;

import javax.inject.Provider;

public final class RefundTicketUseCase_Factory implements Factory {
    private final Provider orderServiceFactory;
    private final Provider userInfoManagerFactory;

    @Override
    public RefundTicketUseCase get() {
        return create((SecureUserInfoManager) this.userInfoManagerFactory.get(), (OrderService) this.orderServiceFactory.get());
    }

    /**
     * The user info provider comes first and the order service second, the same order that create
     * expects.
     */
    public RefundTicketUseCase_Factory(Provider provider, Provider provider2) {
        this.userInfoManagerFactory = provider;
        this.orderServiceFactory = provider2;
    }

    public static RefundTicketUseCase create(SecureUserInfoManager secureUserInfoManager, OrderService orderService) {
        return new RefundTicketUseCase(secureUserInfoManager, orderService);
    }
}
