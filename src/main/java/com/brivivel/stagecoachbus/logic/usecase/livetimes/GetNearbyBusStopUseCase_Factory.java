package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;

import j6.a_2;

public final class GetNearbyBusStopUseCase_Factory implements d_2 {
  private final a_2 serviceManagerProvider;

  private final a_2 databaseProvider;

  /**
   * Both providers are kept as given. Nothing is pulled from them until get() is called.
   */
  public GetNearbyBusStopUseCase_Factory(a_2 serviceManagerProvider,
      a_2 databaseProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call builds a new use case. The casts fail if a provider hands out another type.
   */
  @Override
  public GetNearbyBusStopUseCase get() {
    return newInstance((TisServiceManager) serviceManagerProvider.get(),
        (DatabaseProvider) databaseProvider.get());
  }

  /** Proxies {@link GetNearbyBusStopUseCase#GetNearbyBusStopUseCase}. */
  public static GetNearbyBusStopUseCase newInstance(
      TisServiceManager tisServiceManager, DatabaseProvider databaseProvider) {
    return new GetNearbyBusStopUseCase(tisServiceManager, databaseProvider);
  }
}
