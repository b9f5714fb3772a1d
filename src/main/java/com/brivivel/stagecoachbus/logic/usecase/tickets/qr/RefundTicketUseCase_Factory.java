package com.brivivel.stagecoachbus.logic.usecase.tickets.qr;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.OrderService;

import j6.a_2;

public final class RefundTicketUseCase_Factory implements d_2 {
    private final a_2 orderServiceFactory;
    private final a_2 userInfoManagerFactory;

    @Override
    public RefundTicketUseCase get() {
        return create((SecureUserInfoManager) this.userInfoManagerFactory.get(), (OrderService) this.orderServiceFactory.get());
    }

    /**
     * The first provider supplies user info and the second the order service, the reverse of the
     * field order above.
     */
    public RefundTicketUseCase_Factory(a_2 provider, a_2 provider2) {
        this.userInfoManagerFactory = provider;
        this.orderServiceFactory = provider2;
    }

    public static RefundTicketUseCase create(SecureUserInfoManager secureUserInfoManager, OrderService orderService) {
        return new RefundTicketUseCase(secureUserInfoManager, orderService);
    }
}
