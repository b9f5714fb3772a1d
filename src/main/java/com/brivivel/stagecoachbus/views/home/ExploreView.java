package com.brivivel.stagecoachbus.views.home;

import com.brivivel.stagecoachbus.model.itinerary.Status;
import com.brivivel.stagecoachbus.model.sckml.Kml;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;

import java.util.List;

/**
 * Callbacks the explore screen implements. The List parameters are raw, so callers and
 * implementers must agree on the element type themselves.
 */
public interface ExploreView {

    void onMapReady();

    void showMyLocation();

    void showRoutes(List allRoutes);

    void showRouteList();

    void showKmlRoute(Kml kml, Status status);

    void showBusRouteDetails(BusRouteUIModel route);

    void showStops(List nearbyStops);

    void showStopDetails(StopUIModel stop);

    void hideStopDetails();

    void hideBusRoute();

    void clearMapMarkers();

    void showError();

    void showProgress();

    void hideProgress();

    void showNoLocationOverlay();

    void showLocationPermissionRequest();

    void showNearbyStops(List stopUIModels);

    void showEmptyState();

    void setSelectedService(int serviceId);

    void hideMapLoading();

    void setMapZoom(float zoom);

    void setBusRouteVisibleFlag(boolean visibleFlag);

    void setRouteOnMap(BusRouteUIModel selectedBusRouteModel);

    void showRouteSelection();

    void setSelectedTab(int selectedTab);
}
