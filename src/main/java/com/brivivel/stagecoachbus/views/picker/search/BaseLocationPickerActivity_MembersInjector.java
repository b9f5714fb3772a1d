/*
 * Fills five dependency fields of a BaseLocationPickerActivity: location live data, the location
 * manager, search history, the tag manager and the TisServiceManager. The constructor stores
 * twelve providers. injectMembers calls get() on the five typed ones in a fixed order and passes
 * each value to a static method that writes one field.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

import javax.inject.Provider;

public final class BaseLocationPickerActivity_MembersInjector implements MembersInjector<BaseLocationPickerActivity> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when injectMembers
   * runs and is fetched again on any later call.
   */
  private final Provider<LocationLiveData> locationLiveDataProvider;

  private final Provider<MyLocationManager> myLocationManagerProvider;

  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private final Provider<BrivivelTagManager> brivivelTagManagerProvider;

  private final Provider<TisServiceManager> tisServiceManagerProvider;

  private final Provider<?> unusedProvider;

  private final Provider<?> unusedProvider1;

  private final Provider<?> unusedProvider2;

  private final Provider<?> unusedProvider3;

  private final Provider<?> unusedProvider4;

  private final Provider<?> unusedProvider5;

  private final Provider<?> unusedProvider6;

  /**
   * Arguments are positional. The five typed providers come first and map one to one onto the
   * fields above, so swapping two of the same type would fill the wrong field.
   */
  public BaseLocationPickerActivity_MembersInjector(
      Provider<LocationLiveData> locationLiveDataProvider,
      Provider<MyLocationManager> myLocationManagerProvider,
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<TisServiceManager> tisServiceManagerProvider,
      Provider<?> unusedProvider, Provider<?> unusedProvider1,
      Provider<?> unusedProvider2, Provider<?> unusedProvider3,
      Provider<?> unusedProvider4, Provider<?> unusedProvider5,
      Provider<?> unusedProvider6) {
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.myLocationManagerProvider = myLocationManagerProvider;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.unusedProvider = unusedProvider;
    this.unusedProvider1 = unusedProvider1;
    this.unusedProvider2 = unusedProvider2;
    this.unusedProvider3 = unusedProvider3;
    this.unusedProvider4 = unusedProvider4;
    this.unusedProvider5 = unusedProvider5;
    this.unusedProvider6 = unusedProvider6;
  }

  /**
   * The activity arrives already constructed, so these writes happen after its constructor.
   * Activity code that runs before injection sees these fields as null.
   */
  @Override
  public void injectMembers(BaseLocationPickerActivity instance) {
    injectLocationLiveData(instance, locationLiveDataProvider.get());
    injectMyLocationManager(instance, myLocationManagerProvider.get());
    injectSearchHistoryManager(instance, searchHistoryManagerProvider.get());
    injectBrivivelTagManager(instance, brivivelTagManagerProvider.get());
    injectTisServiceManager(instance, tisServiceManagerProvider.get());
  }

  /**
   * Each static method assigns the field directly, so the activity's fields must be non-private
   * and in this package. One field can also be set alone without the others.
   */
  public static void injectLocationLiveData(BaseLocationPickerActivity instance,
      LocationLiveData locationLiveData) {
    instance.locationLiveData = locationLiveData;
  }

  public static void injectMyLocationManager(BaseLocationPickerActivity instance,
      MyLocationManager myLocationManager) {
    instance.myLocationManager = myLocationManager;
  }

  public static void injectSearchHistoryManager(BaseLocationPickerActivity instance,
      SearchHistoryManager searchHistoryManager) {
    instance.searchHistoryManager = searchHistoryManager;
  }

  public static void injectBrivivelTagManager(BaseLocationPickerActivity instance,
      BrivivelTagManager brivivelTagManager) {
    instance.brivivelTagManager = brivivelTagManager;
  }

  /**
   * Overwrites any value already in the field, so a repeated injection replaces the earlier
   * manager.
   */
  public static void injectTisServiceManager(BaseLocationPickerActivity instance,
      TisServiceManager tisServiceManager) {
    instance.tisServiceManager = tisServiceManager;
  }
}
