/*
 * Turns an itinerary into map markers: one marker per leg boarding point plus the final alighting
 * point, and a separate set for the intermediate stops of each trip. Each LegMarker pairs a leg
 * with a flag choosing its board or alight point and an icon resource, and can produce its own
 * MarkerOptions or act as a cluster item.
 */
package com.brivivel.stagecoachbus.utils.maps;

import com.google.maps.android.clustering.ClusterItem;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;

import java.util.ArrayList;
import java.util.List;

public class ItineraryUtils {

    public static ArrayList<ItineraryUtils.LegMarker> getEmbarkationPoints(Itinerary itinerary) {

        ArrayList<ItineraryUtils.LegMarker> legMarkers = new ArrayList<ItineraryUtils.LegMarker>();

        // A null itinerary or null leg list gives an empty list, not null.
        if( itinerary == null || itinerary.getLegs() == null ) {
            return legMarkers;
        }

        List<ItineraryLeg> legs = itinerary.getLegs();

        ItineraryUtils.LegMarker legMarkerTo;

        ItineraryUtils.LegMarker legMarkerFrom;

        ItineraryLeg leg;

        for (int t = 0; t < legs.size(); t++) {

            leg = legs.get(t);

            // Default icon: vehicle legs get location_m and all other legs location_s; the first
            // leg and legs that change transport get a different icon just after this.
            int iconColor = leg.getTransportMode().isVehicle() ? R.drawable.location_m : R.drawable.location_s;

            legMarkerTo = new ItineraryUtils.LegMarker(leg, true, iconColor);
            // The first leg always gets the start icon, even if it is a vehicle leg.
            if (t == 0) {
                legMarkerTo.setIconRes(R.drawable.start_marker);
            } else if (leg.isTransportChange(legs.get(t - 1))) {
                legMarkerTo.setIconRes(2131231447);
            }
            legMarkers.add(legMarkerTo);

            // Only the last leg adds an alighting marker, so n legs give n + 1 markers: 3 legs
            // give boards of legs 0, 1 and 2, then the alight of leg 2.
            if (t == legs.size() - 1) {
                legMarkerFrom = new ItineraryUtils.LegMarker(leg, false, R.drawable.stop_marker);
                legMarkers.add(legMarkerFrom);
            }
        }
        return legMarkers;
    }

    /**
     * Maps each marker to its options in the same order, so index i of the array matches index i
     * of legMarkers.
     */
    public static MarkerOptions[] getMarkerOptions(final Context ctx, ArrayList<LegMarker> legMarkers) {
        ArrayList<MarkerOptions> markersOptions = new ArrayList<MarkerOptions>();
        for (int i = 0; i < legMarkers.size(); i++) {
            markersOptions.add(legMarkers.get(i).getMarkerOptions(ctx));
        }
        return markersOptions.toArray(new MarkerOptions[markersOptions.size()]);
    }

    public static ArrayList<ItineraryUtils.LegMarker> getMinorStopsPoints(Itinerary itinerary) {
        final ArrayList<ItineraryUtils.LegMarker> legMarkers = new ArrayList<ItineraryUtils.LegMarker>();
        if( itinerary == null || itinerary.getLegs() == null ) {
            return legMarkers;
        }
        final List<ItineraryLeg> legs = itinerary.getLegs();
        if( legs != null ) {
            for( ItineraryLeg leg: legs ) {
                if( leg.getTrip() != null ) {
                    // Legs without a trip are skipped; each intermediate stop of a trip becomes
                    // its own marker.
                    final List<ItineraryLeg.ItineraryLegEmbarkationPoint> intermediateStops = leg.getTrip().getTripStopsWrapper().getPlace();
                    if( intermediateStops != null ) {
                        for( ItineraryLeg.ItineraryLegEmbarkationPoint minorStop: intermediateStops ) {
                            // Wraps the stop in a throwaway leg as its board point, so a marker
                            // with fromBoard true resolves to this stop and carries the parent
                            // leg's transport mode.
                            final ItineraryLeg minorLeg = new ItineraryLeg();
                            minorLeg.setMode(leg.getTransportMode());
                            minorLeg.setLegBoard(minorStop);
                            legMarkers.add(new ItineraryUtils.LegMarker(minorLeg, true, R.drawable.location_m));
                        }
                    }
                }
            }
        }
        return legMarkers;
    }

    /**
     * A map and cluster item for one end of a leg: fromBoard true means the boarding point, false
     * the alighting point.
     */
    public static class LegMarker implements ClusterItem {

        ItineraryLeg leg;

        boolean fromBoard;

        int iconRes;

        public LegMarker(ItineraryLeg leg, boolean fromBoard, int iconRes) {
            this.leg = leg;
            this.fromBoard = fromBoard;
            this.iconRes = iconRes;
        }

        /**
         * Returns null when no leg is set, and may also return null when the chosen point is
         * missing from the leg.
         */
        ItineraryLeg.ItineraryLegEmbarkationPoint getEmbarkationPoint() {
            if ( leg!=null ) {
                return fromBoard ? leg.getLegBoard() : leg.getLegAlight();
            }
            return null;
        }

        public int getIconRes() {
            return iconRes;
        }

        public ItineraryLeg getLeg() {
            return leg;
        }

        /**
         * Builds new options each call: position from the chosen point, icon and anchor both from
         * iconRes, so changing iconRes changes later output.
         */
        public MarkerOptions getMarkerOptions(final Context ctx) {
            MarkerOptions mpt = new MarkerOptions();
            mpt.position(getPosition());
            mpt.icon(MapsUtils.getBitmapDescriptor(ctx, iconRes));
            MapsUtils.updateIconAnchor(mpt, iconRes);
            return mpt;
        }

        @Override
        public LatLng getPosition() {
            // Requires a leg whose chosen point has a geocode; otherwise this call throws a
            // NullPointerException.
            GeoCode geocode = getEmbarkationPoint().getGeocode();
            return new LatLng(geocode.getLatitude(), geocode.getLongitude());
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public Float getZIndex() {
            return null;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setLeg(ItineraryLeg leg) {
            this.leg = leg;
        }

    }
}
