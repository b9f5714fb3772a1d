package com.brivivel.stagecoachbus.logic.alerts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.f_2;
import com.google.android.gms.location.l_2;
import com.brivivel.core.Constants;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.intentservices.GeofenceService;
import com.brivivel.stagecoachbus.utils.framework.ObservableNonNullProperty;

import java.util.ArrayList;
import java.util.List;

import n7.a_2;

/**
 * Registers alert stops as geofences through the Play Services client. While googleApiClient is
 * null, every public geofence method does nothing.
 */
@ApplicationScope
public class GeofenceController implements
    e_2.a_2,
    e_2.b_2,
    k_2 {
    e_2 googleApiClient;
    ObservableNonNullProperty<Boolean> connected = new ObservableNonNullProperty(false);
    Context context;

    public GeofenceController(Context context) {
        this.context = context;
        // no API client is created, so all geofence operations are skipped
        a_2.b("Geofence diabled - Alert turned off");
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each call.
     * removeAllGeofences depends on that to match the intent used when adding.
     */
    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(context, GeofenceService.class);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void handleStatus(Status status) {
    }

    @Override
    public void r(int i) {}

    @Override
    public void t(ConnectionResult connectionResult) {
        connected.set(false);
    }

    @Override
    public void v(Bundle bundle) {
        connected.set(true);
    }

    @Override
    public void a(j_2 result) {
        handleStatus((Status) result);
    }

    /**
     * If not yet connected, starts connecting and retries from an observer. The observer removes
     * itself the first time connected becomes true.
     */
    public void removeAllGeofences() {
        if (googleApiClient != null) {
            if (connected.get()) {
                l_2.c.removeGeofences(
                        googleApiClient,
                        getGeofencePendingIntent()
                ).setResultCallback(this);
            } else {
                googleApiClient.a();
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

    /**
     * Removes only the geofences with these ids, and no result callback is set. Reconnect handling
     * matches removeAllGeofences.
     */
    public void removeGeofences(final List<String> list){
        if (googleApiClient != null) {
            if (connected.get()) {
                l_2.c.removeGeofences(
                        googleApiClient,
                        list
                );
            } else {
                googleApiClient.a();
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
                List<f_2> geofenceList = new ArrayList<>(alertStops.size());
                for (AlertStop alertStop : alertStops) {
                    // Each geofence is keyed by the stop's geofence id, so a triggered fence maps
                    // back to its stop through getStopByGeofenceId.
                    geofenceList.add(new f_2.a_2()
                            .d(alertStop.getGeofenceId())
                            .e(1)
                            .c(Constants.oneDayMillis)
                            .b(alertStop.getGeoCode().getLatitude(), alertStop.getGeoCode().getLongitude(), 2500f)
                            .a());
                }
                GeofencingRequest.a_2 builder = new GeofencingRequest.a_2();
                builder.d(1);
                builder.b(geofenceList);
                GeofencingRequest request = builder.c();
                // Geofences are added only when fine location permission is granted (0 is
                // PERMISSION_GRANTED). Otherwise the built request is dropped without notice.
                if (androidx.core.content.a_2.checkSelfPermission(context.getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    l_2.c.addGeofences(
                            googleApiClient,
                            request,
                            getGeofencePendingIntent()).setResultCallback(this);
                }
            } else {
                googleApiClient.a();
            }
            // Reruns the setup once connected becomes true, then unregisters itself.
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
