/*
 * Builds an AlertManager by pulling an SCApplication and a GeofenceController from two injected
 * providers and passing them to AppModules.Companion.providesAlertManager. get() resolves both
 * dependencies only when it is called and keeps nothing between calls. Every call therefore yields
 * whatever the module method returns at that moment.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.alerts.AlertManager;
import com.brivivel.stagecoachbus.logic.alerts.GeofenceController;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesAlertManagerFactory implements Factory<AlertManager> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<GeofenceController> geofenceControllerProvider;

  public AppModules_Companion_ProvidesAlertManagerFactory(Provider<SCApplication> contextProvider,
      Provider<GeofenceController> geofenceControllerProvider) {
    this.contextProvider = contextProvider;
    this.geofenceControllerProvider = geofenceControllerProvider;
  }

  @Override
  public AlertManager get() {
    // The context is fetched before the geofence controller because Java evaluates arguments left
    // to right. If either provider throws, no AlertManager is built.
    return providesAlertManager(contextProvider.get(), geofenceControllerProvider.get());
  }

  public static AppModules_Companion_ProvidesAlertManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<GeofenceController> geofenceControllerProvider) {
    return new AppModules_Companion_ProvidesAlertManagerFactory(contextProvider, geofenceControllerProvider);
  }

  public static AlertManager providesAlertManager(SCApplication context,
      GeofenceController geofenceController) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesAlertManager(context, geofenceController));
  }
}
