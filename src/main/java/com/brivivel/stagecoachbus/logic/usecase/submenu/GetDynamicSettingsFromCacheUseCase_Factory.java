/*
 * Creates a GetDynamicSettingsFromCacheUseCase from a DatabaseProvider taken from the stored
 * provider on each get() call.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import javax.inject.Provider;

public final class GetDynamicSettingsFromCacheUseCase_Factory implements Factory {
  /**
   * Holds a provider that yields a DatabaseProvider; get() unwraps it and passes the
   * DatabaseProvider itself to the use case.
   */
  private final Provider databaseProvider;

  public GetDynamicSettingsFromCacheUseCase_Factory(
      Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetDynamicSettingsFromCacheUseCase get() {
    return newInstance((DatabaseProvider) databaseProvider.get());
  }

  public static GetDynamicSettingsFromCacheUseCase newInstance(DatabaseProvider databaseProvider) {
    return new GetDynamicSettingsFromCacheUseCase(databaseProvider);
  }
}
