package com.brivivel.stagecoachbus.logic.alerts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivivel.stagecoachbus.SCApplication;

import java.util.List;

import timber.log.Timber;

/**
 * Restores geofences from the persisted alert. alertManager and geofenceController are injected
 * from the application's graph when the broadcast arrives.
 */
public class RebootReceiver extends BroadcastReceiver {

    AlertManager alertManager;
    GeofenceController geofenceController;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((SCApplication) context.getApplicationContext()).getAppComponents().inject(this);
        Alert alert = alertManager.getCurrentAlert();
        // Nothing is restored when no alert is stored or every stop is already handled.
        if (alert == null || alert.allHandled()) return;
        List<AlertStop> alertStops = alert.getAllUnhandledStops();
        geofenceController.setUpGeofences(alertStops);
        Timber.v("Recreated geofences for %d stops", alertStops.size());
    }
}
