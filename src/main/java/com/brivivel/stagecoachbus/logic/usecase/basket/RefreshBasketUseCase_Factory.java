package com.brivivel.stagecoachbus.logic.usecase.basket;

import J5.d_2;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

public final class RefreshBasketUseCase_Factory implements d_2 {

  private final a_2 cacheTicketManagerProvider;

  /**
   * get() creates a new RefreshBasketUseCase on every call, from the provider's current
   * CacheTicketManager.
   */
  public RefreshBasketUseCase_Factory(a_2 cacheTicketManagerProvider) {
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
