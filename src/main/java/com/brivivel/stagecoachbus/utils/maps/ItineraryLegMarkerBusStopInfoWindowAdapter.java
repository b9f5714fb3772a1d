/*
 * Info-window adapter for itinerary maps that looks up the leg marker whose position exactly
 * matches the tapped marker, and from it gets the stop name and label. A tap on the window builds
 * a Stop from those details and opens TabActivity in a fresh task.
 */
package com.brivivel.stagecoachbus.utils.maps;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.model.stopevent.Stop;
import com.brivivel.stagecoachbus.views.home.TabActivity;

import java.util.ArrayList;

public class ItineraryLegMarkerBusStopInfoWindowAdapter extends AbstractBusStopInfoWindowAdapter {

    /**
     * Holds the two constructor lists joined in order, so matching searches the first list before
     * the second.
     */
    private final ArrayList<ItineraryUtils.LegMarker> legMarkers = new ArrayList<ItineraryUtils.LegMarker>();

    public ItineraryLegMarkerBusStopInfoWindowAdapter(Context context, ArrayList<ItineraryUtils.LegMarker> legMarkers, ArrayList<ItineraryUtils.LegMarker> legMarkers2) {
        super(context);
        this.legMarkers.addAll(legMarkers);
        this.legMarkers.addAll(legMarkers2);
    }

    public ItineraryLegMarkerBusStopInfoWindowAdapter(Context context, ArrayList<ItineraryUtils.LegMarker> legMarkers, ArrayList<ItineraryUtils.LegMarker> legMarkers2, GoogleMap.OnMarkerClickListener onMarkerClickListener) {
        this(context, legMarkers, legMarkers2);
        this.onMarkerClickListener = onMarkerClickListener;
    }

    /**
     * Compares latitude and longitude with exact double equality and returns the first match, so
     * positions must be the same values taken from the same geocodes; if none match, it returns
     * null.
     */
    private ItineraryUtils.LegMarker findLegMarker(LatLng latLng) {
        for (ItineraryUtils.LegMarker legMarker : legMarkers) {
                if (legMarker.getPosition().latitude == latLng.latitude && legMarker.getPosition().longitude==latLng.longitude) {
                        return legMarker;
                    }
                }
        return null;
    }

    @Override
    public String getStopLabel(LatLng latLng) {
        ItineraryUtils.LegMarker legMarker = findLegMarker(latLng);
        // Each link may be absent; the label is returned only when the marker, its embarkation
        // point and that point's stop all exist.
        if ( legMarker!=null && legMarker.getEmbarkationPoint()!=null && legMarker.getEmbarkationPoint().getStop()!=null ) {
            return legMarker.getEmbarkationPoint().getStop().getStopLabel();
        }
        return null;
    }

    @Override
    public String getStopName(LatLng latLng) {
        ItineraryUtils.LegMarker legMarker = findLegMarker(latLng);
        if (legMarker!=null && legMarker.getEmbarkationPoint()!=null) {
            return legMarker.getEmbarkationPoint().getName();
        }
        return null;
    }

    @Override
    public void onInfoWindowClick(@NonNull final Marker marker) {
        // Name and label may be null here when no marker matches; the geocode is set only when a
        // matching marker has an embarkation point.
        final Stop stop = new Stop();
        stop.setName(getStopName(marker.getPosition()));
        stop.setStopLabel(getStopLabel(marker.getPosition()));
        ItineraryUtils.LegMarker legMarker = findLegMarker(marker.getPosition());
        if (legMarker!=null) {
            ItineraryLeg.ItineraryLegEmbarkationPoint itineraryLegEmbarkationPoint = legMarker.getEmbarkationPoint();
            if ( itineraryLegEmbarkationPoint!=null ){
                stop.setGeoCode(itineraryLegEmbarkationPoint.getGeocode());
            }
        }
        final Intent intent = TabActivity.createStopIntent(context, 6001, stop);
        // NEW_TASK with CLEAR_TASK removes the current task's activities before TabActivity
        // starts, and NEW_TASK also lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
