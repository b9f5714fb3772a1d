/*
 * Exposes a LiveTimesService as a Dagger Factory. The constructor and create() keep a Provider of
 * IApiServiceProvider; get() resolves it and passes the value to providesLiveTimesService, which
 * delegates to AppModules.Companion and null-checks the result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.LiveTimesService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesLiveTimesServiceFactory implements Factory {
  // Raw type: the cast in get() is the only point where the supplied object is checked as an
  // IApiServiceProvider.
  private final Provider iApiServiceProvider;

  public AppModules_Companion_ProvidesLiveTimesServiceFactory(
      Provider iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public LiveTimesService get() {
    // No caching here; each call reaches both the provider and the module method again.
    return providesLiveTimesService((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesLiveTimesServiceFactory create(
      Provider iApiServiceProvider) {
    return new AppModules_Companion_ProvidesLiveTimesServiceFactory(iApiServiceProvider);
  }

  public static LiveTimesService providesLiveTimesService(IApiServiceProvider iApiServiceProvider) {
    // A caller holding an IApiServiceProvider can use this directly; a null from the module
    // throws.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesLiveTimesService(iApiServiceProvider));
  }
}
