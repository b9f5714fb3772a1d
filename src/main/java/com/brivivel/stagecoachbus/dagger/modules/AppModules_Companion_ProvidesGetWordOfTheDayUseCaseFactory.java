/*
 * Supplies a GetWordOfTheDayUseCase through Dagger's Factory interface. get() pulls a
 * DatabaseProvider from the stored Provider and hands it to AppModules.Companion, and the result
 * goes through a null check. The constructor and create() only store the provider, so no
 * dependency is fetched until get() runs.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetWordOfTheDayUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory implements Factory {
  // Raw Provider, so its type is not checked here; get() casts the result to DatabaseProvider, and
  // a provider of another type fails at that cast with ClassCastException.
  private final Provider databaseManagerProvider;

  public AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory(
      Provider databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetWordOfTheDayUseCase get() {
    return providesGetWordOfTheDayUseCase((DatabaseProvider) databaseManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory create(
      Provider databaseManagerProvider) {
    return new AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory(databaseManagerProvider);
  }

  public static GetWordOfTheDayUseCase providesGetWordOfTheDayUseCase(
      DatabaseProvider databaseManager) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetWordOfTheDayUseCase(databaseManager));
  }
}
