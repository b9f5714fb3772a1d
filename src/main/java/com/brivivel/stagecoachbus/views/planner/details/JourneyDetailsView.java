/*
 * Declares the calls a journey details presenter can make on its screen: moving or animating the
 * map camera, showing favourite state and a vehicle marker, clearing the map, hiding details or
 * loading, showing an error, and showing or hiding purchase controls.
 */
package com.brivivel.stagecoachbus.views.planner.details;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Marker;

import com.brivivel.stagecoachbus.model.busservice.ServiceData;
import com.brivivel.stagecoachbus.views.core.model.payment.PaymentDetails;

import org.jetbrains.annotations.NotNull;

public interface JourneyDetailsView {
    void moveCamera(CameraUpdate cameraUpdate);

    void animateCamera(CameraUpdate cameraUpdate);

    void showFavouriteState(boolean isFavourite);

    void showVehicleMarker(ServiceData serviceData, Marker vehicleMarker);

    void hideJourneyDetails();

    void clearMap();

    void hideLoading();

    void showError();

    void setPurchaseViews(@NotNull PaymentDetails paymentDetails);

    void hidePurchaseViews();
}
