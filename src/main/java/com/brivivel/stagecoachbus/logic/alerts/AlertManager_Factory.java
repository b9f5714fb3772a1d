/*
 * Dagger factory that creates an AlertManager from an application Context and a
 * GeofenceController, each drawn from its own Provider.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AlertManager_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider geofenceControllerProvider;

    public AlertManager_Factory(Provider contextProvider, Provider geofenceControllerProvider) {
        this.contextProvider = contextProvider;
        this.geofenceControllerProvider = geofenceControllerProvider;
    }

    public static AlertManager newInstance(Context context, GeofenceController geofenceController) {
        return new AlertManager(context, geofenceController);
    }

    @Override
    public AlertManager get() {
        // Each call constructs a new AlertManager, which creates its own AlertPref from the given
        // Context.
        return newInstance((Context) this.contextProvider.get(), (GeofenceController) this.geofenceControllerProvider.get());
    }
}
