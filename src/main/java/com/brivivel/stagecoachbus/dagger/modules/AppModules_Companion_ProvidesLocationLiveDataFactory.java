package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;

import j6.a_2;

/**
 * Supplies LocationLiveData from the application object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesLocationLiveDataFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesLocationLiveDataFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Requires an SCApplication from contextProvider. Nothing is cached, so each call passes a fresh
  // dependency read to AppModules.Companion.
  @Override
  public LocationLiveData get() {
    return providesLocationLiveData((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesLocationLiveDataFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvidesLocationLiveDataFactory(contextProvider);
  }

  public static LocationLiveData providesLocationLiveData(SCApplication context) {
    return (LocationLiveData) g_2.d(AppModules.Companion.providesLocationLiveData(context));
  }
}
