/*
 * Builds RefreshBasketUseCase instances for Dagger from one provider of the cached ticket manager.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class RefreshBasketUseCase_Factory implements Factory {

  private final Provider cacheTicketManagerProvider;

  public RefreshBasketUseCase_Factory(Provider cacheTicketManagerProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public RefreshBasketUseCase get() {
    return newInstance(
        (CacheTicketManager) cacheTicketManagerProvider.get());
  }

  public static RefreshBasketUseCase newInstance(CacheTicketManager cacheTicketManager) {
    return new RefreshBasketUseCase(cacheTicketManager);
  }
}
