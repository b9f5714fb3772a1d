package com.brivivel.stagecoachbus.logic.location;

import J5.d_2;

import android.location.Geocoder;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import j6.a_2;

/**
 * Builds MyLocationManager instances, reading all four dependencies from their providers only when
 * get() is called.
 */
public final class MyLocationManager_Factory implements d_2<MyLocationManager> {
  private final a_2<LocationLiveData> locationLiveDataProvider;

  private final a_2<SecureUserInfoManager> userInfoManagerProvider;

  private final a_2<DatabaseProvider> databaseProviderProvider;

  private final a_2<Geocoder> geocoderProvider;

  public MyLocationManager_Factory(a_2<LocationLiveData> locationLiveDataProvider,
      a_2<SecureUserInfoManager> userInfoManagerProvider,
      a_2<DatabaseProvider> databaseProviderProvider, a_2<Geocoder> geocoderProvider) {
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public MyLocationManager get() {
    // Dependencies are resolved in constructor order, and each call makes a new manager.
    return newInstance(locationLiveDataProvider.get(), userInfoManagerProvider.get(), databaseProviderProvider.get(), geocoderProvider.get());
  }

  /**
   * Builds directly from instances that are already at hand, without going through the providers.
   */
  public static MyLocationManager newInstance(LocationLiveData locationLiveData,
      SecureUserInfoManager userInfoManager, DatabaseProvider databaseProvider, Geocoder geocoder) {
    return new MyLocationManager(locationLiveData, userInfoManager, databaseProvider, geocoder);
  }
}
