/*
 * Supplies a FindServiceTimetableUseCase from a TisServiceManager and a DatabaseProvider, pulled
 * from two injected sources each time get() runs. The values go to
 * AppModules.Companion.providesFindServiceTimetableUseCase, and the returned use case is
 * null-checked before it leaves the factory.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory implements Factory {
  private final Provider tisServiceManagerProvider;

  /**
   * Despite its name, this source must yield a DatabaseProvider, because get() casts its value to
   * that type.
   */
  private final Provider databaseManagerProvider;

  public AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory(
      Provider tisServiceManagerProvider,
      Provider databaseManagerProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public FindServiceTimetableUseCase get() {
    // Each call queries both sources again, so nothing is cached here between calls.
    return providesFindServiceTimetableUseCase((TisServiceManager) tisServiceManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory create(
      Provider tisServiceManagerProvider,
      Provider databaseManagerProvider) {
    return new AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory(tisServiceManagerProvider, databaseManagerProvider);
  }

  public static FindServiceTimetableUseCase providesFindServiceTimetableUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseManager) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesFindServiceTimetableUseCase(tisServiceManager, databaseManager));
  }
}
