package com.brivivel.stagecoachbus.logic.usecase.tickets;

import J5.d_2;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

/**
 * get() builds a new AddTicketsToBasketUseCase on every call; newInstance builds one from a
 * CacheTicketManager the caller already has.
 */
public final class AddTicketsToBasketUseCase_Factory implements d_2<AddTicketsToBasketUseCase> {
  private final a_2<CacheTicketManager> managerProvider;

  public AddTicketsToBasketUseCase_Factory(a_2<CacheTicketManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AddTicketsToBasketUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static AddTicketsToBasketUseCase newInstance(CacheTicketManager manager) {
    return new AddTicketsToBasketUseCase(manager);
  }
}
