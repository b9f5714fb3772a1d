package com.brivivel.stagecoachbus.logic.alerts;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * Every get() builds a fresh AlertManager from the provided context and geofence controller. This
 * factory keeps no instance itself.
 */
public final class AlertManager_Factory implements d_2 {
    private final a_2 contextProvider;
    private final a_2 geofenceControllerProvider;

    public AlertManager_Factory(a_2 contextProvider, a_2 geofenceControllerProvider) {
        this.contextProvider = contextProvider;
        this.geofenceControllerProvider = geofenceControllerProvider;
    }

    public static AlertManager newInstance(Context context, GeofenceController geofenceController) {
        return new AlertManager(context, geofenceController);
    }

    @Override
    public AlertManager get() {
        return newInstance((Context) this.contextProvider.get(), (GeofenceController) this.geofenceControllerProvider.get());
    }
}
