/*
 * Serializable alert for a whole itinerary, holding one StopAlert per leg in travel order plus the
 * itinerary ID. Lombok supplies the builder, the getters, equals, hashCode and toString.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public final class ItineraryAlert implements Serializable, Alert {

    private final ArrayList<StopAlert> stopAlerts;
    private final String itineraryId;

    @Override public boolean allHandled() {
        // Only the last leg decides completion. An empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        StopAlert lastStop = stopAlerts.get(stopAlerts.size() - 1);
        return lastStop.allHandled();
    }

    @Override
    public List<AlertStop> getAllUnhandledStops() {
        List<AlertStop> resultList = new ArrayList<>();
        // Collects pending stops leg by leg, skipping legs whose stop alert is fully handled.
        for (StopAlert stopAlert : stopAlerts) {
            if (!stopAlert.allHandled()) {
                resultList.addAll(stopAlert.getAllUnhandledStops());
            }
        }
        return resultList;
    }

    @Override
    public AlertStop getStopByGeofenceId(String keyGeofence) {
        // Returns the first match in leg order, or null when no leg holds that ID.
        for (StopAlert stopAlert : stopAlerts) {
            AlertStop result = stopAlert.getStopByGeofenceId(keyGeofence);
            if (result != null) return result;
        }
        return null;
    }

    @Override public Intent intentForAlertClick(Context context) {
        // Opens the app's own launcher entry; the package manager returns null if the package has
        // no launch activity.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

}
