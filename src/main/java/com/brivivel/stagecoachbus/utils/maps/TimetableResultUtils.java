/*
 * Turns the rows of a bus route model into map marker options, one per row, in row order.
 * getMarkerOptions gives the first and last stops their own icons, while getPlainMarkerOptions
 * gives every row the direction icon. Both wrap each row in a TimetableRowMarker, which places the
 * marker at the row's stop geocode and sets its icon and anchor through MapsUtils.
 */
package com.brivivel.stagecoachbus.utils.maps;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

import java.util.ArrayList;
import java.util.List;

public class TimetableResultUtils {

    /**
     * A null model or null row list yields an empty array, not null.
     */
    public static MarkerOptions[] getMarkerOptions(Context context, BusRouteUIModel busRouteUIModel) {
        int iconResource;

        List<TimetableRowMarker> labels = new ArrayList<>();

        if (busRouteUIModel != null) {
            if (busRouteUIModel.getRouteRows() != null) {
                for (BusRouteRowUIModel route : busRouteUIModel.getRouteRows()) {

                    // The icon follows the row's own ordinal, not its place in the loop: three
                    // rows with ordinals 0, 1, 2 get start, stop and end markers. With a single
                    // row the ordinal 0 test comes first, so it gets the start marker.
                    if (route.getRowOrdinal() == 0) {
                        iconResource = R.drawable.start_marker;
                    } else if (route.getRowOrdinal() == busRouteUIModel.getRouteRows().size() - 1) {
                        iconResource = R.drawable.end_marker;
                    } else {
                        iconResource = R.drawable.stop_marker;
                    }

                    TimetableRowMarker marker = new TimetableRowMarker(route, iconResource);
                    labels.add(marker);
                }
            }
        }

        MarkerOptions[] markerOptions = new MarkerOptions[(labels.size())];

        for (int i = 0; i < labels.size(); i++) {
            TimetableRowMarker label = labels.get(i);
            markerOptions[i] = label.getMarkerOptions(context);
        }

        return markerOptions;
    }

    /**
     * Same row-to-marker path as getMarkerOptions, but every row, first and last included, uses
     * the direction icon.
     */
    public static MarkerOptions[] getPlainMarkerOptions(Context context, BusRouteUIModel busRouteUIModel) {
        List<TimetableRowMarker> labels = new ArrayList<>();

        if (busRouteUIModel != null) {
            if (busRouteUIModel.getRouteRows() != null) {
                for (BusRouteRowUIModel route : busRouteUIModel.getRouteRows()) {

                    TimetableRowMarker marker = new TimetableRowMarker(route, R.drawable.map_direction_icon);
                    labels.add(marker);

                }
            }
        }

        MarkerOptions[] markerOptions = new MarkerOptions[(labels.size())];

        for (int i = 0; i < labels.size(); i++) {
            TimetableRowMarker label = labels.get(i);
            markerOptions[i] = label.getMarkerOptions(context);
        }

        return markerOptions;
    }

    /**
     * Pairs a route row with the drawable for its marker; the setters can swap either before
     * markers are built.
     */
    public static class TimetableRowMarker {
        BusRouteRowUIModel timetableRow;
        int iconRes;

        public TimetableRowMarker(BusRouteRowUIModel timetableRow, int iconRes) {
            this.timetableRow = timetableRow;
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        /**
         * Builds new options on each call from the row's stop geocode, which must be non-null.
         */
        public MarkerOptions getMarkerOptions(Context context) {
            MarkerOptions markerOptions = new MarkerOptions();
            GeoCode geoCode = timetableRow.getStopGeoCode();

            markerOptions.position(new LatLng(geoCode.getLatitude(), geoCode.getLongitude()));
            markerOptions.icon(MapsUtils.getBitmapDescriptor(context, iconRes));
            MapsUtils.updateIconAnchor(markerOptions, iconRes);
            return markerOptions;
        }

        public BusRouteRowUIModel getTimetableRow() {
            return timetableRow;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setTimetableRow(BusRouteRowUIModel timetableRow) {
            this.timetableRow = timetableRow;
        }
    }
}
