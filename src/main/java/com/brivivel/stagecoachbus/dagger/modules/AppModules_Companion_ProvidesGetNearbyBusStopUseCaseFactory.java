/*
 * Supplies a GetNearbyBusStopUseCase by reading a TisServiceManager and a DatabaseProvider from
 * injected sources and passing them to AppModules.Companion.providesGetNearbyBusStopUseCase. Both
 * sources are queried again on every get(), and the module's result must be non-null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory implements Factory {
  private final Provider tisServiceManagerProvider;

  /**
   * This source is expected to yield a DatabaseProvider. The field name does not match that type,
   * so rely on the cast in get().
   */
  private final Provider databaseManagerProvider;

  public AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory(
      Provider tisServiceManagerProvider,
      Provider databaseManagerProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetNearbyBusStopUseCase get() {
    return providesGetNearbyBusStopUseCase((TisServiceManager) tisServiceManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory create(
      Provider tisServiceManagerProvider,
      Provider databaseManagerProvider) {
    return new AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory(tisServiceManagerProvider, databaseManagerProvider);
  }

  public static GetNearbyBusStopUseCase providesGetNearbyBusStopUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseManager) {
    // If the module returns null, this throws NullPointerException instead of injecting the null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetNearbyBusStopUseCase(tisServiceManager, databaseManager));
  }
}
