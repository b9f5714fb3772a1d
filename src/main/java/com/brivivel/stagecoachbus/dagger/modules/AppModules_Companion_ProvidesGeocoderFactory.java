/*
 * Supplies an android.location.Geocoder built by AppModules.Companion.providesGeocoder from the
 * SCApplication read out of a single injected source.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.location.Geocoder;

import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGeocoderFactory implements Factory {
  private final Provider contextProvider;

  public AppModules_Companion_ProvidesGeocoderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // If the source yields something other than an SCApplication, the cast throws
    // ClassCastException before the module is reached.
    return providesGeocoder((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesGeocoderFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvidesGeocoderFactory(contextProvider);
  }

  public static Geocoder providesGeocoder(SCApplication context) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGeocoder(context));
  }
}
