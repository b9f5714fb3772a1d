/*
 * Holds one provider for each of the four GeofenceService dependencies, stored in
 * constructor-argument order. The static inject methods each write a single package-private field
 * of the service directly. For that reason the service fields must stay non-private and in this
 * package. No inject method reads a provider, so the value to assign is always passed in by the
 * caller.
 */
package com.brivivel.stagecoachbus.intentservices;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivivel.stagecoachbus.logic.alerts.AlertManager;
import com.brivivel.stagecoachbus.logic.alerts.GeofenceController;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.views.notification.NotificationHelper;

public final class GeofenceService_MembersInjector {
  private final Provider<AlertManager>  alertManagerProvider;
  
  private final Provider<LocationLiveData>  locationLiveDataProvider;
  
  private final Provider<GeofenceController>  geofenceControllerProvider;
  
  private final Provider<NotificationHelper>  notificationHelperProvider;
  
  /**
   * Stores the providers only. None is resolved here.
   */
  public GeofenceService_MembersInjector(Provider<AlertManager> alertManagerProvider,
      Provider<LocationLiveData> locationLiveDataProvider,
      Provider<GeofenceController> geofenceControllerProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.alertManagerProvider = alertManagerProvider;
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.geofenceControllerProvider = geofenceControllerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Writes the field directly. Whatever was there before is overwritten, including with null.
   */
  public static void injectAlertManager(GeofenceService instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectLocationLiveData(GeofenceService instance,
      LocationLiveData locationLiveData) {
    instance.locationLiveData = locationLiveData;
  }

  public static void injectGeofenceController(GeofenceService instance,
      GeofenceController geofenceController) {
    instance.geofenceController = geofenceController;
  }

  public static void injectNotificationHelper(GeofenceService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
