/*
 * Dagger factory that wraps a TicketServiceRepository provider and produces a new
 * GetUniversitiesUseCase each time get() runs, through the static newInstance, which also serves
 * callers that already have a repository.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TicketServiceRepository;

import javax.inject.Provider;

public final class GetUniversitiesUseCase_Factory implements Factory<GetUniversitiesUseCase> {
  private final Provider<TicketServiceRepository> repositoryProvider;

  public GetUniversitiesUseCase_Factory(Provider<TicketServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUniversitiesUseCase get() {
    // The repository is fetched on every call, not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static GetUniversitiesUseCase newInstance(TicketServiceRepository repository) {
    return new GetUniversitiesUseCase(repository);
  }
}
