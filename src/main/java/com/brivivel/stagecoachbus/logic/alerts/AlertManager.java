/*
 * Keeps the single active travel alert. The alert itself is persisted in the private file
 * stop_alerts, and its type and ID go in the AlertPref preferences. getCurrentAlert lazily reloads
 * the alert from that file according to the stored type. saveAlert rewrites or discards it, and
 * setAlertsForItinerary replaces it with one built from an itinerary's legs. Every change also
 * updates the geofences through GeofenceController and raises alertChanged.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.core.cache.prefs.EditorHelper;
import com.brivivel.core.cache.prefs.IntPrefEditorField;
import com.brivivel.core.cache.prefs.IntPrefField;
import com.brivivel.core.cache.prefs.SharedPreferencesHelper;
import com.brivivel.core.cache.prefs.StringPrefEditorField;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.utils.FileUtils;
import com.brivivel.stagecoachbus.utils.framework.ObservableNonNullProperty;

import java.util.ArrayList;
import java.util.List;

@ApplicationScope
public class AlertManager {
    /**
     * In-memory copy of the persisted alert. Null means either not loaded yet or no alert.
     */
    private Alert currentAlert;
    /**
     * Set to true after each save, clear or replacement; nothing here resets it to false.
     */
    private ObservableNonNullProperty<Boolean> alertChanged = new ObservableNonNullProperty(false);
    private Context context;
    GeofenceController geofenceController;
    AlertPref alertPref;

    public AlertManager(@ApplicationContext Context context, GeofenceController geofenceController) {
        this.context = context;
        this.geofenceController = geofenceController;
        alertPref = new AlertPref(context);
    }

    public void saveAlert() {
        Alert alert = getCurrentAlert();
        // A fully handled alert is discarded rather than stored, which also removes its geofences.
        if (alert.allHandled()) {
            clearAlert();
        } else {
            // The stored type picks the cast: 1 for StopAlert, 2 for ItineraryAlert. Any other
            // value writes nothing but still raises alertChanged.
            switch (alertPref.alertType().get()) {
                case 1:
                    FileUtils.persistObject(context, "stop_alerts", (StopAlert) alert);
                    break;
                case 2:
                    FileUtils.persistObject(context, "stop_alerts", (ItineraryAlert) alert);
                    break;
            }
            alertChanged.set(true);
        }
    }

    public void clearAlert() {
        currentAlert = null;
        context.deleteFile("stop_alerts");
        // Type -1 matches the default of alertType(), so a later getCurrentAlert finds no alert
        // and keeps currentAlert null.
        alertPref.edit().alertTypeEditField().put(-1).idEditField().put(null).apply();
        geofenceController.removeAllGeofences();
        alertChanged.set(true);
    }

    public Alert getCurrentAlert() {
        // Loads only once; later calls return the cached object until clearAlert resets it.
        if (currentAlert == null) {
            switch (alertPref.alertType().get()) {
                case 1:
                    currentAlert = (Alert) FileUtils.loadObjectFromFile(context, "stop_alerts", StopAlert.class, null);
                    break;
                case 2:
                    currentAlert = (Alert) FileUtils.loadObjectFromFile(context, "stop_alerts", ItineraryAlert.class, null);
                    break;
                default:
                    currentAlert = null;
            }
        }
        return currentAlert;
    }

    public void setAlertsForItinerary(Itinerary itinerary) {
        // Clearing first deletes the old file and geofences, so stops from a previous alert cannot
        // linger.
        clearAlert();
        ArrayList<StopAlert> alerts = new ArrayList<>();
        List<AlertStop> geofenceStops = new ArrayList<>();
        for (ItineraryLeg leg : itinerary.getLegsWithAlight()) {
            ItineraryLeg.ItineraryLegEmbarkationPoint alight = leg.getLegAlight();
            AlertStop finalStopAlert = new AlertStop(alight.getName(), alight.getGeocode(), true);
            geofenceStops.add(finalStopAlert);
            StopAlert.StopAlertBuilder stopAlertBuilder = StopAlert.builder()
                .finalStop(finalStopAlert);
            List<ItineraryLeg.ItineraryLegEmbarkationPoint> stops = leg.getTrip().getTripStopsWrapper().getPlace();
            // The warning stop is the third entry from the end: with 5 stops it is index 5 - 3 =
            // 2. Trips with fewer than 3 stops get only the alight stop.
            if (stops != null && stops.size() >= 3) {
                ItineraryLeg.ItineraryLegEmbarkationPoint pre = stops.get(stops.size() - 3);
                AlertStop warning = new AlertStop(pre.getName(), pre.getGeocode(), false);
                geofenceStops.add(warning);
                stopAlertBuilder.warningStop(warning);
            }
            stopAlertBuilder.busName(leg.getTrip().getService().getServiceNumber());
            alerts.add(stopAlertBuilder.build());
        }
        ItineraryAlert alert = ItineraryAlert.builder().itineraryId(itinerary.getItineraryId()).stopAlerts(alerts).build();
        // All alight and warning stops from every leg go into one geofence request.
        geofenceController.setUpGeofences(geofenceStops);
        FileUtils.persistObject(context, "stop_alerts", alert);
        // Type 2 tells getCurrentAlert to reload the file as an ItineraryAlert.
        alertPref.edit().alertTypeEditField().put(2).idEditField().put(itinerary.getItineraryId()).apply();
        alertChanged.set(true);
    }

    public static final class AlertPref extends SharedPreferencesHelper {
        public AlertPref(final Context context) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read these preferences.
            super(context.getSharedPreferences("AlertPref", 0));
        }

        public IntPrefField alertType() {
            // Defaults to -1 when nothing has been saved, which getCurrentAlert treats as no
            // alert.
            return intField("alertType", -1);
        }

        public AlertPrefEditor_ edit() {
            return new AlertPrefEditor_(getSharedPreferences());
        }

        public static final class AlertPrefEditor_ extends EditorHelper<AlertPrefEditor_> {
            AlertPrefEditor_(final SharedPreferences sharedPreferences) {
                super(sharedPreferences);
            }

            public IntPrefEditorField<AlertPrefEditor_> alertTypeEditField() {
                return intField("alertType");
            }

            public StringPrefEditorField<AlertPrefEditor_> idEditField() {
                return stringField("id");
            }
        }
    }
}
