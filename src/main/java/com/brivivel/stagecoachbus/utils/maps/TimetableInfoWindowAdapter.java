/*
 * Supplies stop labels and names for bus-stop info windows by matching a marker's position to a
 * row of the bus route model.
 */
package com.brivivel.stagecoachbus.utils.maps;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

public class TimetableInfoWindowAdapter extends AbstractBusStopInfoWindowAdapter {

    private BusRouteUIModel busRouteUIModel;

    public TimetableInfoWindowAdapter(Context context, BusRouteUIModel busRouteUIModel) {
        super(context);
        this.busRouteUIModel = busRouteUIModel;
    }

    /**
     * Both lookups search the route by position on every call, and each returns null when no row
     * sits at that coordinate.
     */
    @Override
    public String getStopLabel(LatLng latLng) {
        String stopLabel = null;
        BusRouteRowUIModel ttRow = busRouteUIModel.findTimetableBusStop(latLng);
        if (ttRow != null) {
            stopLabel = ttRow.getStopLabel();
        }
        return stopLabel;
    }

    @Override
    public String getStopName(LatLng latLng) {
        String stopName = null;
        BusRouteRowUIModel ttRow = busRouteUIModel.findTimetableBusStop(latLng);
        if (ttRow != null) {
            stopName = ttRow.getName();
        }
        return stopName;
    }

}
