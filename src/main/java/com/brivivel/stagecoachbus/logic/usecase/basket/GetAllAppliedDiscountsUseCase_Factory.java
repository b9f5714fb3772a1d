/*
 * Builds GetAllAppliedDiscountsUseCase instances for Dagger from one provider of the cached ticket
 * manager.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class GetAllAppliedDiscountsUseCase_Factory implements Factory {

  private final Provider cacheTicketManagerProvider;

  public GetAllAppliedDiscountsUseCase_Factory(Provider cacheTicketManagerProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public GetAllAppliedDiscountsUseCase get() {
    return newInstance(
        (CacheTicketManager) cacheTicketManagerProvider.get());
  }

  public static GetAllAppliedDiscountsUseCase newInstance(
      CacheTicketManager cacheTicketManager) {
    return new GetAllAppliedDiscountsUseCase(cacheTicketManager);
  }
}
