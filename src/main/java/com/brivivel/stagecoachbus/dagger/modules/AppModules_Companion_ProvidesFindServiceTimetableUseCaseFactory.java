package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase;

import j6.a_2;

/**
 * The field named databaseManagerProvider must yield a DatabaseProvider, because get() casts its
 * value to that type.
 */
public final class AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory implements d_2 {
  private final a_2 tisServiceManagerProvider;

  private final a_2 databaseManagerProvider;

  public AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory(
      a_2 tisServiceManagerProvider,
      a_2 databaseManagerProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public FindServiceTimetableUseCase get() {
    return providesFindServiceTimetableUseCase((TisServiceManager) tisServiceManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get());
  }

  /**
   * Keep the argument order the same as the constructor: the TisServiceManager source first, then
   * the DatabaseProvider source. A swap compiles but fails at the cast.
   */
  public static AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory create(
      a_2 tisServiceManagerProvider,
      a_2 databaseManagerProvider) {
    return new AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory(tisServiceManagerProvider, databaseManagerProvider);
  }

  public static FindServiceTimetableUseCase providesFindServiceTimetableUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseManager) {
    return (FindServiceTimetableUseCase) g_2.d(AppModules.Companion.providesFindServiceTimetableUseCase(tisServiceManager, databaseManager));
  }
}
