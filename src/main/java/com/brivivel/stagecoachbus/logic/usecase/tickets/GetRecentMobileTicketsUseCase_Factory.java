/*
 * Dagger factory that makes a GetRecentMobileTicketsUseCase from an OrderServiceRepository; get()
 * pulls the repository from its provider and passes it to newInstance, so both paths construct the
 * use case the same way.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.OrderServiceRepository;

import javax.inject.Provider;

public final class GetRecentMobileTicketsUseCase_Factory implements Factory<GetRecentMobileTicketsUseCase> {
  private final Provider<OrderServiceRepository> repositoryProvider;

  public GetRecentMobileTicketsUseCase_Factory(
      Provider<OrderServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentMobileTicketsUseCase get() {
    // Each call builds a new use case; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentMobileTicketsUseCase newInstance(OrderServiceRepository repository) {
    return new GetRecentMobileTicketsUseCase(repository);
  }
}
