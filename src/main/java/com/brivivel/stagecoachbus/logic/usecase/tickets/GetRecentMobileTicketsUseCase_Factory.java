package com.brivivel.stagecoachbus.logic.usecase.tickets;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.OrderServiceRepository;

import j6.a_2;

/**
 * get() builds a new GetRecentMobileTicketsUseCase on every call. newInstance takes an
 * OrderServiceRepository the caller already has.
 */
public final class GetRecentMobileTicketsUseCase_Factory implements d_2<GetRecentMobileTicketsUseCase> {
  private final a_2<OrderServiceRepository> repositoryProvider;

  public GetRecentMobileTicketsUseCase_Factory(
      a_2<OrderServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentMobileTicketsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentMobileTicketsUseCase newInstance(OrderServiceRepository repository) {
    return new GetRecentMobileTicketsUseCase(repository);
  }
}
