package com.brivivel.stagecoachbus.logic.alerts;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * Each get() builds a new controller from the provided context. The constructor only logs and
 * creates no API client.
 */
public final class GeofenceController_Factory implements d_2 {
    private final a_2 contextProvider;

    public GeofenceController_Factory(a_2 contextProvider) {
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
