package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetBusStopDetailsUseCase;

import j6.a_2;

/**
 * Takes the same pair as the nearby-stop and timetable factories: a TisServiceManager, then a
 * DatabaseProvider.
 */
public final class AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory implements d_2 {
  private final a_2 tisServiceManagerProvider;

  private final a_2 databaseManagerProvider;

  public AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory(
      a_2 tisServiceManagerProvider,
      a_2 databaseManagerProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetBusStopDetailsUseCase get() {
    // Both sources are read on every call. A swapped source fails here with ClassCastException.
    return providesGetBusStopDetailsUseCase((TisServiceManager) tisServiceManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory create(
      a_2 tisServiceManagerProvider,
      a_2 databaseManagerProvider) {
    return new AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory(tisServiceManagerProvider, databaseManagerProvider);
  }

  public static GetBusStopDetailsUseCase providesGetBusStopDetailsUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseManager) {
    return (GetBusStopDetailsUseCase) g_2.d(AppModules.Companion.providesGetBusStopDetailsUseCase(tisServiceManager, databaseManager));
  }
}
