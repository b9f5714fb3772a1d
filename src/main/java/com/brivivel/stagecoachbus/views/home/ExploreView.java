/*
 * Declares the operations an explore map screen offers to whatever drives it: loading and
 * refreshing the visible area, drawing and clearing bus, stop and route markers, showing details,
 * overlays and progress, and moving or saving the camera. The interface fixes only the signatures;
 * each implementation decides how the results appear.
 */
package com.brivivel.stagecoachbus.views.home;

import com.brivivel.stagecoachbus.model.busservice.ServiceData;
import com.brivivel.stagecoachbus.model.itinerary.Status;
import com.brivivel.stagecoachbus.model.sckml.Kml;
import com.brivivel.stagecoachbus.model.stopevent.StopResponse;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;

import java.util.List;

/**
 * Callbacks the explore screen implements.
 */
public interface ExploreView {

    void loadBusesInVisibleArea();

    void refreshVisibleArea();

    void showBuses(List<ServiceData> services);

    void clearSelection();

    void showRouteKml(Kml kml, Status status);

    void showBusRoute(BusRouteUIModel route);

    void showOxfordTubeBuses(List<ServiceData> services);

    void showStopDetails(StopUIModel stop);

    void removeStopMarkers();

    void loadOxfordTubeStops();

    void clearMap();

    void showOxfordTubeLinesError();

    void showLoadingIndicator();

    void hideMapBlur();

    void showNoLocationOverlay();

    /**
     * Takes StopResponse.ServiceData, the nested type, not the top-level ServiceData used by the
     * bus methods.
     */
    void showStopMarkers(List<StopResponse.ServiceData> stops);

    void updateSelectedBus(List<ServiceData> services);

    void showEmptyBusRoute();

    /**
     * The selected service is identified by an int fleet number rather than by a ServiceData
     * object.
     */
    void setSelectedService(int fleetNumber);

    void loadServiceDetails(ServiceData service);

    void recenterOnUser(float zoomLevel);

    void setBusRouteVisibleFlag(boolean visibleFlag);

    void setRouteOnMap(BusRouteUIModel selectedBusRouteModel);

    void showBusDetailsView();

    void setLoadingProgress(int progress);

    void clearSelectedService();

    void saveCameraLocation();

    void resetMap();

    void clearStopMarkers();

    void clearBusMarkers();
}
