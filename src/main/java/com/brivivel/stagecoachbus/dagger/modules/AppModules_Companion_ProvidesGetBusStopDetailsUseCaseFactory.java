/*
 * Supplies a GetBusStopDetailsUseCase from a TisServiceManager and a DatabaseProvider, the same
 * pair of inputs taken by the service timetable and nearby bus stop factories in this package.
 * Both are read from injected sources on each get() and passed to
 * AppModules.Companion.providesGetBusStopDetailsUseCase.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetBusStopDetailsUseCase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory implements Factory {
  private final Provider tisServiceManagerProvider;

  private final Provider databaseManagerProvider;

  public AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory(
      Provider tisServiceManagerProvider,
      Provider databaseManagerProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetBusStopDetailsUseCase get() {
    // If tisServiceManagerProvider.get() fails, the call stops before the database source is
    // queried.
    return providesGetBusStopDetailsUseCase((TisServiceManager) tisServiceManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory create(
      Provider tisServiceManagerProvider,
      Provider databaseManagerProvider) {
    return new AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory(tisServiceManagerProvider, databaseManagerProvider);
  }

  public static GetBusStopDetailsUseCase providesGetBusStopDetailsUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseManager) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetBusStopDetailsUseCase(tisServiceManager, databaseManager));
  }
}
