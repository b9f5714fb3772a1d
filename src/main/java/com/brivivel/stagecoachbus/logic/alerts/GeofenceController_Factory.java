/*
 * Dagger factory that builds a GeofenceController from a Context supplied by one Provider; each
 * get() call constructs a new controller.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class GeofenceController_Factory implements Factory {
    private final Provider contextProvider;

    public GeofenceController_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GeofenceController newInstance(Context context) {
        return new GeofenceController(context);
    }

    @Override
    public GeofenceController get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
