package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import android.location.Geocoder;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

import j6.a_2;

/**
 * Supplies MyLocationManager. It depends on LocationLiveData, a type the LocationLiveData factory
 * in this package can supply.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMyLocationManagerFactory implements d_2 {
  private final a_2 locationLiveDataProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 databaseManagerProvider;

  private final a_2 geocoderProvider;

  // The order is location data, user info, database, then geocoder. Keep it matching create(),
  // because parameters of one shared type give no compile-time check.
  public AppModules_Companion_ProvidesMyLocationManagerFactory(
      a_2 locationLiveDataProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 databaseManagerProvider, a_2 geocoderProvider) {
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.geocoderProvider = geocoderProvider;
  }

  // The Geocoder is an android.location class. A provider that returns anything else fails the
  // cast here.
  @Override
  public MyLocationManager get() {
    return providesMyLocationManager((LocationLiveData) locationLiveDataProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (DatabaseProvider) databaseManagerProvider.get(), (Geocoder) geocoderProvider.get());
  }

  public static AppModules_Companion_ProvidesMyLocationManagerFactory create(
      a_2 locationLiveDataProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 databaseManagerProvider, a_2 geocoderProvider) {
    return new AppModules_Companion_ProvidesMyLocationManagerFactory(locationLiveDataProvider, secureUserInfoManagerProvider, databaseManagerProvider, geocoderProvider);
  }

  public static MyLocationManager providesMyLocationManager(LocationLiveData locationLiveData,
      SecureUserInfoManager secureUserInfoManager, DatabaseProvider databaseManager,
      Geocoder geocoder) {
    return (MyLocationManager) g_2.d(AppModules.Companion.providesMyLocationManager(locationLiveData, secureUserInfoManager, databaseManager, geocoder));
  }
}
