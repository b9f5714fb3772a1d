package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.LiveTimesService;

import j6.a_2;

/**
 * Supplies LiveTimesService, built from the same IApiServiceProvider dependency type that the KML
 * factory uses.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesLiveTimesServiceFactory implements d_2 {
  private final a_2 iApiServiceProvider;

  public AppModules_Companion_ProvidesLiveTimesServiceFactory(
      a_2 iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  // Each call reads the dependency afresh. The factory keeps no built instance, so any reuse
  // depends on what the held objects return.
  @Override
  public LiveTimesService get() {
    return providesLiveTimesService((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesLiveTimesServiceFactory create(
      a_2 iApiServiceProvider) {
    return new AppModules_Companion_ProvidesLiveTimesServiceFactory(iApiServiceProvider);
  }

  public static LiveTimesService providesLiveTimesService(IApiServiceProvider iApiServiceProvider) {
    return (LiveTimesService) g_2.d(AppModules.Companion.providesLiveTimesService(iApiServiceProvider));
  }
}
