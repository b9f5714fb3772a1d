package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.alerts.GeofenceController;

import j6.a_2;

/**
 * The context source is read on each get(). The module's result is cast to GeofenceController
 * after g_2.d, and nothing is cached here.
 */
public final class AppModules_Companion_ProvidesGeofenceControllerFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesGeofenceControllerFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceController get() {
    return providesGeofenceController((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesGeofenceControllerFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvidesGeofenceControllerFactory(contextProvider);
  }

  public static GeofenceController providesGeofenceController(SCApplication context) {
    return (GeofenceController) g_2.d(AppModules.Companion.providesGeofenceController(context));
  }
}
