/*
 * Handles geofencing intents on an IntentService worker thread. onCreate must inject the four
 * helper fields before any intent is handled. An error event only logs a message. An entry event
 * maps each triggering geofence to a stop of the current alert and adds it to pendingStops. After
 * each addition, every pending stop is measured against the user's current location. Stops that
 * are close enough and not yet shown get a notification and leave the pending set. Their geofences
 * are then removed, they are flagged as shown, and the alert is saved so the flags persist.
 */
package com.brivivel.stagecoachbus.intentservices;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.alerts.Alert;
import com.brivivel.stagecoachbus.logic.alerts.AlertManager;
import com.brivivel.stagecoachbus.logic.alerts.AlertStop;
import com.brivivel.stagecoachbus.logic.alerts.GeofenceController;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.views.notification.NotificationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class GeofenceService extends IntentService {

    /**
     * Lives as long as this service instance. A stop that fails the distance check stays here and
     * is measured again on a later entry event handled by the same instance.
     */
    private Set<AlertStop> pendingStops = new HashSet<>();

    /**
     * These four fields are package-private so GeofenceService_MembersInjector can assign them
     * directly. They are null until onCreate injects them.
     */
    AlertManager alertManager;
    LocationLiveData locationLiveData;
    GeofenceController geofenceController;
    NotificationHelper notificationHelper;

    public GeofenceService() {
        // IntentService uses this name for its worker thread.
        super("GEOFENCE_SERVICE");
    }

    @Override
    public void onCreate() {
        // Injection runs after super.onCreate and before any onHandleIntent call, which reads
        // these fields.
        super.onCreate();
        ((SCApplication) getApplication()).getAppComponents().inject(this);
    }

    /**
     * Maps three known error codes to readable text. Any other code falls through to the generic
     * message.
     */
    private static String geofenceErrorMessage(int errorCode) {
        switch (errorCode) {
            case 1000:
                return "Geofence not available";
            case 1001:
                return "Too many geofences";
            case 1002:
                return "Too many pending intents";
            default:
                return "Unknown geofence error";
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geo = GeofencingEvent.fromIntent(intent);
        // On this branch only the message for geo.getErrorCode() is logged, and no stop is touched.
        if (geo.hasError()) {
            Timber.e(geofenceErrorMessage(geo.getErrorCode()));
            return;
        }
        // Only the entry transition does any work. Every other transition value is ignored without
        // logging.
        int transition = geo.getGeofenceTransition();
        if (transition == 1) { // Entered the location
            List<Geofence> triggeringGeos = geo.getTriggeringGeofences();
            for (Geofence geo2 : triggeringGeos) {
                // The geofence request id is resolved against the alert that is current at the
                // time of the event.
                AlertStop alertStop = alertManager.getCurrentAlert().getStopByGeofenceId(geo2.getRequestId());
                pendingStops.add(alertStop);
                // The location is re-read for each triggering geofence. This means all pending
                // stops are rechecked after every addition, not once per intent.
                Location loc = locationLiveData.getCurrentUserLocation();
                alertNearbyStops(loc);
            }
        }
    }

    /**
     * Notifies each pending stop that lies within the location's accuracy plus 200 m and has not
     * been shown yet. For example, with an accuracy of 30 m the limit is 230 m. A stop 180 m away
     * is notified and removed from pending; a stop 250 m away stays pending.
     */
    private void alertNearbyStops(Location loc) {
        // Matches are collected and removed after the loop, because removing from pendingStops
        // while iterating it would throw ConcurrentModificationException.
        Set<AlertStop> geofencesToRemove = new HashSet<>();
        float locationRadius = loc.getAccuracy();
        for(AlertStop alertStop : pendingStops) {
            float dist = LocationLiveData.distanceMeters(new GeoCode(loc.getLatitude(), loc.getLongitude()), alertStop.getGeoCode());
            // Alert stops within 200 m plus the location's accuracy
            if (dist < locationRadius + 200 && !alertStop.isShownAlert()) {
                // The notification's click intent is built from the current alert, so every stop
                // notified in one pass opens the same alert.
                Alert alert = alertManager.getCurrentAlert();
                notificationHelper.postNotification(alertStop.alertTitle(getBaseContext()), alertStop.alertText(), alert.intentForAlertClick(getBaseContext()));
                geofencesToRemove.add(alertStop);
            }
        }
        // Only notified stops leave the pending set. Stops that are too far away stay for the next
        // check.
        pendingStops.removeAll(geofencesToRemove);
        // Skips the controller call and the save when nothing was notified.
        if (geofencesToRemove.size() > 0) {
            removeGeofences(geofencesToRemove);
        }
    }


    /**
     * Collects the geofence id of each stop and marks the stop as shown. It then asks the
     * controller to drop those geofences. Flags are set before saveAlert, so the saved alert
     * already records the stops as shown and they will not be notified again.
     */
    private void removeGeofences(Set<AlertStop> geofencesToRemove) {
        List<String> keys = new ArrayList<>(geofencesToRemove.size());
        for(AlertStop alertStop : geofencesToRemove) {
            keys.add(alertStop.getGeofenceId());
            alertStop.setShownAlert(true);
        }
        geofenceController.removeGeofences(keys);
        alertManager.saveAlert();
    }
}
