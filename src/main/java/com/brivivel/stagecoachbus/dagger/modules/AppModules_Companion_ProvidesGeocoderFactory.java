package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import android.location.Geocoder;

import com.brivivel.stagecoachbus.SCApplication;

import j6.a_2;

/**
 * The context source is read afresh on every get() call before the module's Geocoder method runs.
 */
public final class AppModules_Companion_ProvidesGeocoderFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesGeocoderFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return providesGeocoder((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesGeocoderFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvidesGeocoderFactory(contextProvider);
  }

  /**
   * Accepts an SCApplication only, not an arbitrary context.
   */
  public static Geocoder providesGeocoder(SCApplication context) {
    return (Geocoder) g_2.d(AppModules.Companion.providesGeocoder(context));
  }
}
