package com.brivivel.stagecoachbus.logic.usecase.tickets;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.TicketServiceRepository;

import j6.a_2;

/**
 * get() builds a new GetUniversitiesUseCase on every call; newInstance takes a
 * TicketServiceRepository the caller already has.
 */
public final class GetUniversitiesUseCase_Factory implements d_2<GetUniversitiesUseCase> {
  private final a_2<TicketServiceRepository> repositoryProvider;

  public GetUniversitiesUseCase_Factory(a_2<TicketServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUniversitiesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUniversitiesUseCase newInstance(TicketServiceRepository repository) {
    return new GetUniversitiesUseCase(repository);
  }
}
