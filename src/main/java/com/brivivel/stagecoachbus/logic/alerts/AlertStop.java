/*
 * Serializable stop on an alert. It holds the stop's name, its location and a geofence ID, and
 * records whether it is the alighting stop or the earlier warning stop.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import android.content.Context;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.common.GeoCode;

import java.io.Serializable;
import java.util.UUID;

public class AlertStop implements Serializable {

    private final String stopName;
    private final GeoCode geoCode;
    private final String geofenceId;
    private final boolean alightStop;
    /**
     * The only mutable field; it records whether the alert for this stop has been shown.
     */
    private boolean shownAlert = false;

    public AlertStop(String stopName, GeoCode geoCode, boolean alightStop) {
        // A fresh random UUID per stop. Serialization stores it with the alert, so a reloaded stop
        // keeps the same ID that it uses as its geofence request ID.
        geofenceId = UUID.randomUUID().toString();
        this.stopName = stopName;
        this.geoCode = geoCode;
        this.alightStop = alightStop;
    }

    public String alertText() {
        return stopName;
    }

    public String alertTitle (Context context) {
        return alightStop ? context.getString(R.string.alerts_alight_stop) : context.getString(R.string.alerts_warning_stop,
            3);
    }

    public GeoCode getGeoCode() {
        return geoCode;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public String getStopName() {
        return stopName;
    }

    public boolean isShownAlert() {
        return shownAlert;
    }

    public void setShownAlert(boolean shownAlert) {
        this.shownAlert = shownAlert;
    }

}
