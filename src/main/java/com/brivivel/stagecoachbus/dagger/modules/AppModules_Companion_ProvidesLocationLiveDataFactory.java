/*
 * Produces the LocationLiveData instance from the application object. get() asks contextProvider
 * for an SCApplication, and providesLocationLiveData forwards it to AppModules.Companion,
 * rejecting a null result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesLocationLiveDataFactory implements Factory {
  // Must supply an SCApplication, the concrete type the cast in get() requires.
  private final Provider contextProvider;

  public AppModules_Companion_ProvidesLocationLiveDataFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationLiveData get() {
    // The context is fetched afresh on every call, then passed straight through.
    return providesLocationLiveData((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesLocationLiveDataFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvidesLocationLiveDataFactory(contextProvider);
  }

  public static LocationLiveData providesLocationLiveData(SCApplication context) {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesLocationLiveData(context));
  }
}
