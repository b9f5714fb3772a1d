/*
 * Sets each dependency with a plain field write. These calls must run before RebootReceiver reads
 * those fields.
 */
package com.brivivel.stagecoachbus.logic.alerts;

/**
 * Writes RebootReceiver's two dependencies straight into its package-private fields.
 */
public final class RebootReceiver_MembersInjector {

  public static void injectAlertManager(RebootReceiver instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectGeofenceController(RebootReceiver instance, GeofenceController geofenceController) {
    instance.geofenceController = geofenceController;
  }
}
