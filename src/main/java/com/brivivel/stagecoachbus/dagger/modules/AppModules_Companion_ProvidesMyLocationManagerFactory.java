/*
 * Creates a MyLocationManager from a LocationLiveData, a SecureUserInfoManager, a DatabaseProvider
 * and an Android Geocoder. Four raw Providers are stored by the constructor and create(), and
 * get() resolves them in that order before calling providesMyLocationManager. That static method
 * delegates to AppModules.Companion and throws if the module returns null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.location.Geocoder;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMyLocationManagerFactory implements Factory {
  // Should supply the LocationLiveData, which here is itself a dependency rather than something
  // this class creates.
  private final Provider locationLiveDataProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider databaseManagerProvider;

  // Supplies an android.location.Geocoder; like the other fields it is raw, so a wrong object is
  // only caught by the cast in get().
  private final Provider geocoderProvider;

  public AppModules_Companion_ProvidesMyLocationManagerFactory(
      Provider locationLiveDataProvider,
      Provider secureUserInfoManagerProvider,
      Provider databaseManagerProvider, Provider geocoderProvider) {
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public MyLocationManager get() {
    // Each call fetches all four dependencies again, in argument order, and stops at the first one
    // whose get() or cast throws.
    return providesMyLocationManager((LocationLiveData) locationLiveDataProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get(), (Geocoder) geocoderProvider.get());
  }

  public static AppModules_Companion_ProvidesMyLocationManagerFactory create(
      Provider locationLiveDataProvider,
      Provider secureUserInfoManagerProvider,
      Provider databaseManagerProvider, Provider geocoderProvider) {
    // Arguments go to the constructor in the same order as its parameters; swapping two raw
    // providers compiles but breaks the casts in get().
    return new AppModules_Companion_ProvidesMyLocationManagerFactory(locationLiveDataProvider, secureUserInfoManagerProvider, databaseManagerProvider, geocoderProvider);
  }

  public static MyLocationManager providesMyLocationManager(LocationLiveData locationLiveData,
      SecureUserInfoManager secureUserInfoManager, DatabaseProvider databaseManager,
      Geocoder geocoder) {
    // A null result from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesMyLocationManager(locationLiveData, secureUserInfoManager, databaseManager, geocoder));
  }
}
