package com.brivivel.stagecoachbus.logic.usecase.basket;

import J5.d_2;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

/**
 * Builds a new RemoveDiscountCodeUseCase on each get() call, from whatever the stored manager
 * field's get() returns.
 */
public final class RemoveDiscountCodeUseCase_Factory implements d_2 {
    private final a_2 manager;

    public RemoveDiscountCodeUseCase_Factory(a_2 provider) {
        this.manager = provider;
    }

    public static RemoveDiscountCodeUseCase newInstance(CacheTicketManager cacheTicketManager) {
        return new RemoveDiscountCodeUseCase(cacheTicketManager);
    }

    @Override
    public RemoveDiscountCodeUseCase get() {
        // The cast throws ClassCastException if the stored value yields anything other than a
        // CacheTicketManager.
        return newInstance((CacheTicketManager) this.manager.get());
    }
}
