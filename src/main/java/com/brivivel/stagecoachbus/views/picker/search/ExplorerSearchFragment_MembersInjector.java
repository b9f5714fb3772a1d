/*
 * Assigns ExplorerSearchFragment's injected collaborators. The constructor only stores the
 * providers it receives. The static inject methods each take a ready value and write it straight
 * into the matching package-private field of a fragment instance. ExplorerSearchFragment.onAttach
 * triggers injection through the fragment component, which is how the fragment's managers get set
 * before its view is created.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

public final class ExplorerSearchFragment_MembersInjector {
  /**
   * One provider for each dependency, in the same order as the constructor parameters.
   */
  private final Provider favouritesManagerProvider;

  private final Provider locationLiveDataProvider;

  private final Provider objectMapperProvider;

  private final Provider myLocationManagerProvider;

  private final Provider searchHistoryManagerProvider;

  private final Provider tagManagerProvider;

  private final Provider brivivelTagManagerProvider;

  private final Provider schedulersHelperProvider1;

  private final Provider eventBusManagerProvider;

  private final Provider networkMonitorProvider;

  private final Provider notificationProvider1;

  private final Provider notificationDelegateProvider1;

  private final Provider localSettingsManagerProvider;

  private final Provider configurationManagerProvider;

  /**
   * Stores each provider unchanged. The schedulers helper, notification and notification-delegate
   * providers are kept under names ending in "1".
   */
  public ExplorerSearchFragment_MembersInjector(
      Provider favouritesManagerProvider,
      Provider locationLiveDataProvider,
      Provider objectMapperProvider,
      Provider myLocationManagerProvider,
      Provider searchHistoryManagerProvider,
      Provider tagManagerProvider,
      Provider brivivelTagManagerProvider,
      Provider schedulersHelperProvider,
      Provider eventBusManagerProvider,
      Provider networkMonitorProvider,
      Provider notificationProvider,
      Provider notificationDelegateProvider,
      Provider localSettingsManagerProvider,
      Provider configurationManagerProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.myLocationManagerProvider = myLocationManagerProvider;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.schedulersHelperProvider1 = schedulersHelperProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.notificationProvider1 = notificationProvider;
    this.notificationDelegateProvider1 = notificationDelegateProvider;
    this.localSettingsManagerProvider = localSettingsManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Static setters write the given value directly into the fragment's field. They do not read the
   * stored providers, so the caller supplies each instance.
   */
  public static void injectFavouritesManager(ExplorerSearchFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectLocationLiveData(ExplorerSearchFragment instance,
      LocationLiveData locationLiveData) {
    instance.locationLiveData = locationLiveData;
  }

  public static void injectObjectMapper(ExplorerSearchFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectMyLocationManager(ExplorerSearchFragment instance,
      MyLocationManager myLocationManager) {
    instance.myLocationManager = myLocationManager;
  }

  public static void injectSearchHistoryManager(ExplorerSearchFragment instance,
      SearchHistoryManager searchHistoryManager) {
    instance.searchHistoryManager = searchHistoryManager;
  }
}
