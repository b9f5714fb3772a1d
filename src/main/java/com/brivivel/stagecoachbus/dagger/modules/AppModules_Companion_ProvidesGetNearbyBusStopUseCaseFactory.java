package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase;

import j6.a_2;

/**
 * Reads both sources on each get() and calls the module method again; nothing is kept between
 * calls.
 */
public final class AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory implements d_2 {
  private final a_2 tisServiceManagerProvider;

  private final a_2 databaseManagerProvider;

  public AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory(
      a_2 tisServiceManagerProvider,
      a_2 databaseManagerProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetNearbyBusStopUseCase get() {
    return providesGetNearbyBusStopUseCase((TisServiceManager) tisServiceManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory create(
      a_2 tisServiceManagerProvider,
      a_2 databaseManagerProvider) {
    return new AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory(tisServiceManagerProvider, databaseManagerProvider);
  }

  /**
   * The parameter named databaseManager is the DatabaseProvider and goes second.
   */
  public static GetNearbyBusStopUseCase providesGetNearbyBusStopUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseManager) {
    return (GetNearbyBusStopUseCase) g_2.d(AppModules.Companion.providesGetNearbyBusStopUseCase(tisServiceManager, databaseManager));
  }
}
