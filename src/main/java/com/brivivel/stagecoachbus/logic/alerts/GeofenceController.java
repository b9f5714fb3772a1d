/*
 * Registers and removes entry geofences for alert stops through the Google Play Services
 * geofencing API, sending transitions to GeofenceService. Every public operation first checks that
 * a GoogleApiClient exists and does nothing otherwise. If the client exists but is not connected,
 * the operation calls connect() and adds a one-shot observer on connected. That observer repeats
 * the operation once onConnected sets connected to true. Results of add and remove requests come
 * back through onResult.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationServices;
import com.brivivel.core.Constants;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.intentservices.GeofenceService;
import com.brivivel.stagecoachbus.utils.framework.ObservableNonNullProperty;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@ApplicationScope
public class GeofenceController implements
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    ResultCallback {
    GoogleApiClient googleApiClient;
    /**
     * Connection state shared by all operations: onConnected sets it true, onConnectionFailed sets
     * it false, and a suspension leaves it unchanged.
     */
    ObservableNonNullProperty<Boolean> connected = new ObservableNonNullProperty(false);
    Context context;

    public GeofenceController(Context context) {
        this.context = context;
        // no API client is created, so all geofence operations are skipped
        Timber.d("Geofence diabled - Alert turned off");
    }

    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(context, GeofenceService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call.
        // That lets removeAllGeofences remove everything registered by setUpGeofences.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Receives the Status of add and remove requests through onResult and takes no action on it.
     */
    public void handleStatus(Status status) {
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        connected.set(false);
    }

    @Override
    public void onConnected(Bundle bundle) {
        connected.set(true);
    }

    @Override
    public void onResult(Result result) {
        handleStatus((Status) result);
    }

    public void removeAllGeofences() {
        if (googleApiClient != null) {
            if (connected.get()) {
                // Removing by PendingIntent drops every geofence registered with that intent, not
                // only the current alert's.
                LocationServices.GeofencingApi.removeGeofences(
                        googleApiClient,
                        getGeofencePendingIntent()
                ).setResultCallback(this);
            } else {
                googleApiClient.connect();
                // Each call made while disconnected adds its own observer, so two such calls
                // repeat the removal twice after connecting.
                connected.addObserver(new ObservableNonNullProperty.Observer<Boolean>() {
                    @Override
                    public void update(ObservableNonNullProperty obj, Boolean arg) {
                        if (arg) {
                            removeAllGeofences();
                            connected.deleteObserver(this);
                        }
                    }
                });
            }
        }
    }

    public void removeGeofences(final List<String> list){
        if (googleApiClient != null) {
            if (connected.get()) {
                // Removes only the geofences whose request IDs are listed; no result callback is
                // attached.
                LocationServices.GeofencingApi.removeGeofences(
                        googleApiClient,
                        list
                );
            } else {
                googleApiClient.connect();
                connected.addObserver(new ObservableNonNullProperty.Observer<Boolean>() {
                    @Override
                    public void update(ObservableNonNullProperty obj, Boolean arg) {
                        if (arg) {
                            removeGeofences(list);
                            connected.deleteObserver(this);
                        }
                    }
                });
            }
        }
    }

    public void setUpGeofences(final List<AlertStop> alertStops) {
        if (googleApiClient != null) {
            if (connected.get()) {
                List<Geofence> geofenceList = new ArrayList<>(alertStops.size());
                for (AlertStop alertStop : alertStops) {
                    // The request ID is the stop's geofenceId, the same key that
                    // Alert.getStopByGeofenceId searches for. Transition type 1 is
                    // GEOFENCE_TRANSITION_ENTER, the radius is 2500 metres, and each fence expires
                    // after Constants.oneDayMillis.
                    geofenceList.add(new Geofence.Builder()
                            .setRequestId(alertStop.getGeofenceId())
                            .setTransitionTypes(1)
                            .setExpirationDuration(Constants.oneDayMillis)
                            .setCircularRegion(alertStop.getGeoCode().getLatitude(), alertStop.getGeoCode().getLongitude(), 2500f)
                            .build());
                }
                GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
                // Initial trigger 1 is INITIAL_TRIGGER_ENTER, so a device already inside a fence
                // gets an entry event at once.
                builder.setInitialTrigger(1);
                builder.addGeofences(geofenceList);
                GeofencingRequest request = builder.build();
                // 0 is PackageManager.PERMISSION_GRANTED. Without fine location permission the
                // request is silently skipped.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context.getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    LocationServices.GeofencingApi.addGeofences(
                            googleApiClient,
                            request,
                            getGeofencePendingIntent()).setResultCallback(this);
                }
            } else {
                googleApiClient.connect();
            }
            // Registered in both branches, so it calls setUpGeofences again the next time
            // connected is set to true, then removes itself.
            connected.addObserver(new ObservableNonNullProperty.Observer<Boolean>() {
                @Override
                public void update(ObservableNonNullProperty obj, Boolean arg) {
                    if (arg) {
                        setUpGeofences(alertStops);
                        connected.deleteObserver(this);
                    }
                }
            });
        }
    }

}
