/*
 * Publishes the device position as LiveData backed by the fused location provider. When it becomes
 * active and a fine or coarse location permission is held, it first fetches the last known
 * location, then subscribes locationCallback to repeating updates; going inactive unsubscribes
 * that same callback. Non-null fixes are also kept in userLocation so other code can read the
 * latest position synchronously. locationEnabled is set once updates have been requested. A static
 * helper measures the distance between two GeoCode points.
 */
package com.brivivel.stagecoachbus.logic.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;


@ApplicationScope
public class LocationLiveData extends LiveData<Location> {
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    Context context;
    ObservableProperty locationEnabled;
    /**
     * Latest non-null fix, written both by the last-location result and by each callback delivery;
     * null until the first fix arrives.
     */
    Location userLocation;
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // One result can batch several fixes. Each is published in turn, so the last one in
            // the list ends up as the LiveData value.
            for (Location location : result.getLocations()) {
                if (location != null) {
                    userLocation = location;
                }
                setValue(location);
            }
        }
    };

    public LocationLiveData(@ApplicationContext final Context context) {
        this.context = context;
        locationEnabled = new ObservableProperty();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        initLocationRequest();
    }

    private void initLocationRequest() {
        locationRequest = new LocationRequest();
        // Asks for a fix about every 2000 ms, but accepts one as often as every 1000 ms when fixes
        // are available sooner.
        locationRequest.setInterval(2000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(100);
    }

    /**
     * Returns the straight-line distance in whole metres, truncated by the int cast (1532.9 m
     * gives 1532). Returns Integer.MAX_VALUE when either point is null, so a missing point
     * compares as farther than any real distance.
     */
    public static int distanceMeters(GeoCode locationA, GeoCode locationB) {
        int distance = Integer.MAX_VALUE;
        if (locationA != null && locationB != null) {
            float[] dist = new float[1];
            Location.distanceBetween(locationA.getLatitude(), locationA.getLongitude(), locationB.getLatitude(),
                    locationB.getLongitude(), dist);
            distance = (int) dist[0];
        }
        return distance;
    }

    /**
     * Runs once the last-location task completes, whether it succeeded or not. It always starts
     * the repeating updates, but publishes the task result only when the task succeeded with a
     * non-null location.
     */
    private void handleLastLocation(Task<Location> task) {
        fusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback, null);
        locationEnabled.set(true);
        if (task.isSuccessful() && task.getResult() != null) {
            userLocation = task.getResult();
            setValue(task.getResult());
        }
    }

    public GeoCode getCurrentLocationAsGeoCode() {
        if (userLocation != null) {
            GeoCode geoCode = new GeoCode();
            geoCode.setLatitude(userLocation.getLatitude());
            geoCode.setLongitude(userLocation.getLongitude());
            return geoCode;
        }
        return null;
    }

    public Location getCurrentUserLocation() {
        return userLocation;
    }

    public ObservableProperty<Boolean> getLocationEnabled() {
        return locationEnabled;
    }

    // Starts location updates once a location permission is granted
    @Override
    protected void onActive() {
        super.onActive();

        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation().addOnCompleteListener(
                    this::handleLastLocation);
        }
    }

    // Stops location updates
    @Override
    protected void onInactive() {
        super.onInactive();
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
