/*
 * Dagger factory for GetPurchaseHistoryUseCase, which needs a DatabaseProvider and an
 * OrderServiceRepository. get() resolves both stored providers and hands the values to
 * newInstance, which calls the constructor; callers that already hold real instances can call
 * newInstance directly.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;

import javax.inject.Provider;

public final class GetPurchaseHistoryUseCase_Factory implements Factory<GetPurchaseHistoryUseCase> {
  private final Provider<DatabaseProvider> databaseProvider;

  private final Provider<OrderServiceRepository> repositoryProvider;

  public GetPurchaseHistoryUseCase_Factory(Provider<DatabaseProvider> databaseProvider,
      Provider<OrderServiceRepository> repositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseHistoryUseCase get() {
    // The database is resolved before the repository, in the same order as the constructor's
    // arguments.
    return newInstance(databaseProvider.get(), repositoryProvider.get());
  }

  public static GetPurchaseHistoryUseCase newInstance(DatabaseProvider databaseProvider,
      OrderServiceRepository repository) {
    return new GetPurchaseHistoryUseCase(databaseProvider, repository);
  }
}
