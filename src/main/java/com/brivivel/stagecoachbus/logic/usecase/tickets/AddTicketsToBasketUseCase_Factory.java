/*
 * Dagger factory that builds an AddTicketsToBasketUseCase around a CacheTicketManager, either
 * through get(), which pulls the manager from the stored provider, or directly through the static
 * newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AddTicketsToBasketUseCase_Factory implements Factory<AddTicketsToBasketUseCase> {
  private final Provider<CacheTicketManager> managerProvider;

  public AddTicketsToBasketUseCase_Factory(Provider<CacheTicketManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AddTicketsToBasketUseCase get() {
    // Each call asks the provider again and returns a fresh use case.
    return newInstance(managerProvider.get());
  }

  public static AddTicketsToBasketUseCase newInstance(CacheTicketManager manager) {
    return new AddTicketsToBasketUseCase(manager);
  }
}
