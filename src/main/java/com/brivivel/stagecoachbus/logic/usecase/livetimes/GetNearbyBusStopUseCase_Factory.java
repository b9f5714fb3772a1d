/*
 * Dagger factory for GetNearbyBusStopUseCase: get() pulls a TisServiceManager and a
 * DatabaseProvider from its providers and builds a new use case on every call, with no caching
 * here.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;

import javax.inject.Provider;

public final class GetNearbyBusStopUseCase_Factory implements Factory {
  private final Provider serviceManagerProvider;

  private final Provider databaseProvider;

  public GetNearbyBusStopUseCase_Factory(Provider serviceManagerProvider,
      Provider databaseProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetNearbyBusStopUseCase get() {
    return newInstance((TisServiceManager) serviceManagerProvider.get(),
        (DatabaseProvider) databaseProvider.get());
  }

  /** Proxies {@link GetNearbyBusStopUseCase#GetNearbyBusStopUseCase}. */
  public static GetNearbyBusStopUseCase newInstance(
      TisServiceManager tisServiceManager, DatabaseProvider databaseProvider) {
    // Builds the use case directly from dependencies that are already resolved, without going
    // through providers.
    return new GetNearbyBusStopUseCase(tisServiceManager, databaseProvider);
  }
}
