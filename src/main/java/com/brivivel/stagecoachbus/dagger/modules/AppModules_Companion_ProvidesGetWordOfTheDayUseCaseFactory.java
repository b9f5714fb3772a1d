package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetWordOfTheDayUseCase;

import j6.a_2;

/**
 * Creates GetWordOfTheDayUseCase instances by passing the database dependency to
 * AppModules.Companion.providesGetWordOfTheDayUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory implements d_2 {
  private final a_2 databaseManagerProvider;

  public AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory(
      a_2 databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  // The dependency is read on every call, not at construction. It must be a DatabaseProvider, or
  // the cast throws ClassCastException.
  @Override
  public GetWordOfTheDayUseCase get() {
    return providesGetWordOfTheDayUseCase((DatabaseProvider) databaseManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory create(
      a_2 databaseManagerProvider) {
    return new AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory(databaseManagerProvider);
  }

  public static GetWordOfTheDayUseCase providesGetWordOfTheDayUseCase(
      DatabaseProvider databaseManager) {
    return (GetWordOfTheDayUseCase) g_2.d(AppModules.Companion.providesGetWordOfTheDayUseCase(databaseManager));
  }
}
