/*
 * Builds a RemoveDiscountCodeUseCase around a CacheTicketManager. The manager is pulled from a
 * Provider on each get() call, and newInstance serves callers that already hold a manager.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class RemoveDiscountCodeUseCase_Factory implements Factory {
    private final Provider manager;

    public RemoveDiscountCodeUseCase_Factory(Provider provider) {
        this.manager = provider;
    }

    public static RemoveDiscountCodeUseCase newInstance(CacheTicketManager cacheTicketManager) {
        return new RemoveDiscountCodeUseCase(cacheTicketManager);
    }

    @Override
    public RemoveDiscountCodeUseCase get() {
        // The raw Provider returns Object, so the value is cast; anything other than a
        // CacheTicketManager fails here with ClassCastException.
        return newInstance((CacheTicketManager) this.manager.get());
    }
}
