package com.brivivel.stagecoachbus.logic.usecase.submenu;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import j6.a_2;

/**
 * Each get() builds a new GetDynamicSettingsFromCacheUseCase. The field holds a provider rather
 * than the DatabaseProvider itself, which is only fetched in get().
 */
public final class GetDynamicSettingsFromCacheUseCase_Factory implements d_2 {
  private final a_2 databaseProvider;

  public GetDynamicSettingsFromCacheUseCase_Factory(
      a_2 databaseProvider) {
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
