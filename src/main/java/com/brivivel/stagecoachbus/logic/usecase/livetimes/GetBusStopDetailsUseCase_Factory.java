/*
 * Dagger factory that builds the bus stop details use case from a service-manager provider and a
 * database provider.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;

import javax.inject.Provider;

public final class GetBusStopDetailsUseCase_Factory implements Factory<GetBusStopDetailsUseCase> {
  private final Provider<TisServiceManager> managerProvider;

  private final Provider<DatabaseProvider> databaseProvider;

  public GetBusStopDetailsUseCase_Factory(Provider<TisServiceManager> managerProvider,
      Provider<DatabaseProvider> databaseProvider) {
    this.managerProvider = managerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetBusStopDetailsUseCase get() {
    // Each call constructs a new use case from the current provider values; this factory keeps no
    // instance of its own.
    return newGetBusStopDetailsUseCase(managerProvider.get(), databaseProvider.get());
  }

  /**
   * Static path for direct construction with the two collaborators in constructor order.
   */
  public static GetBusStopDetailsUseCase newGetBusStopDetailsUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseProvider) {
    return new GetBusStopDetailsUseCase(tisServiceManager, databaseProvider);
  }
}
