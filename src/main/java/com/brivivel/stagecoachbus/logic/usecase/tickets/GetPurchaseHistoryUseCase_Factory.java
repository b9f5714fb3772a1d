package com.brivivel.stagecoachbus.logic.usecase.tickets;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;

import j6.a_2;

/**
 * get() builds a new GetPurchaseHistoryUseCase on every call. newInstance must pass its arguments
 * in the order the use case constructor takes them: database provider first, repository second.
 */
public final class GetPurchaseHistoryUseCase_Factory implements d_2<GetPurchaseHistoryUseCase> {
  private final a_2<DatabaseProvider> databaseProvider;

  private final a_2<OrderServiceRepository> repositoryProvider;

  public GetPurchaseHistoryUseCase_Factory(a_2<DatabaseProvider> databaseProvider,
      a_2<OrderServiceRepository> repositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseHistoryUseCase get() {
    return newInstance(databaseProvider.get(), repositoryProvider.get());
  }

  public static GetPurchaseHistoryUseCase newInstance(DatabaseProvider databaseProvider,
      OrderServiceRepository repository) {
    return new GetPurchaseHistoryUseCase(databaseProvider, repository);
  }
}
