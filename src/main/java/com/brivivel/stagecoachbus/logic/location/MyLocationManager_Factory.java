/*
 * Builds MyLocationManager for Dagger from four providers: location LiveData, secure user info,
 * database access and a Geocoder. get() resolves all four in constructor order on every call and
 * passes them to newInstance, which always constructs a new manager. Whether callers end up
 * sharing one manager depends on how this factory is scoped where it is bound, since the class
 * keeps no instance of its own.
 */
package com.brivivel.stagecoachbus.logic.location;

import dagger.internal.Factory;

import android.location.Geocoder;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import javax.inject.Provider;

public final class MyLocationManager_Factory implements Factory<MyLocationManager> {
  private final Provider<LocationLiveData> locationLiveDataProvider;

  private final Provider<SecureUserInfoManager> userInfoManagerProvider;

  private final Provider<DatabaseProvider> databaseProviderProvider;

  private final Provider<Geocoder> geocoderProvider;

  public MyLocationManager_Factory(Provider<LocationLiveData> locationLiveDataProvider,
      Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<DatabaseProvider> databaseProviderProvider, Provider<Geocoder> geocoderProvider) {
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public MyLocationManager get() {
    return newInstance(locationLiveDataProvider.get(), userInfoManagerProvider.get(), databaseProviderProvider.get(), geocoderProvider.get());
  }

  /**
   * Builds a manager directly from dependencies that are already resolved, without touching the
   * providers.
   */
  public static MyLocationManager newInstance(LocationLiveData locationLiveData,
      SecureUserInfoManager userInfoManager, DatabaseProvider databaseProvider, Geocoder geocoder) {
    return new MyLocationManager(locationLiveData, userInfoManager, databaseProvider, geocoder);
  }
}
