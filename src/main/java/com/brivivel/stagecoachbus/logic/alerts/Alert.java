/*
 * Contract for an alert: a completion check, the pending stops, lookup by geofence ID and the
 * Intent opened on a tap.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface Alert {
    boolean allHandled();

    List<AlertStop> getAllUnhandledStops();

    AlertStop getStopByGeofenceId(String geofenceId);

    Intent intentForAlertClick(Context context);
}
