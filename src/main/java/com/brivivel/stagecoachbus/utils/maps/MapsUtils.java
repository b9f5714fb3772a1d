/*
 * Static helpers that put stop markers and route polylines on a GoogleMap and compute camera
 * bounds for them. Both addToMap overloads build marker or polyline options, from a KML document
 * or from an itinerary, and pass them to getLatLngBounds; callers then pass that result to
 * showKLMLatLngBounds to frame the camera. Icons come from getBitmapDescriptor, which draws a
 * drawable into a bitmap, and updateIconAnchor picks which point of each icon sits on its
 * coordinate. The itinerary overload also sets one adapter as both the info-window adapter and the
 * info-window click listener of the map, replacing any set before.
 */
package com.brivivel.stagecoachbus.utils.maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.model.itinerary.Status;
import com.brivivel.stagecoachbus.model.sckml.Kml;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class MapsUtils {

    /**
     * Draws the KML polylines through KmlUtils and returns bounds covering all their points plus
     * the optional marker; a null marker is left out instead of becoming a null array entry.
     */
    public static LatLngBounds addToMap(Context context, final GoogleMap map, Kml kml, Status kmlOpStatus, MarkerOptions markerPointOptions) {
        PolylineOptions[] polylineOptions = KmlUtils.getPolylineOptions(kml, kmlOpStatus, context, map);
        return getLatLngBounds(markerPointOptions != null ? new MarkerOptions[]{markerPointOptions} : null, polylineOptions);
    }


    /**
     * Adds both embarkation and minor-stop markers, but the returned bounds cover only the
     * embarkation points, so minor stops outside them can fall off-screen when the camera is
     * framed with this result.
     */
    public static LatLngBounds addToMap(Context context, final GoogleMap map, Itinerary itinerary, GoogleMap.OnMarkerClickListener infoWindowAdapterMarkerInfoWindowAdapterGoogleMapsfn) {
        ArrayList<ItineraryUtils.LegMarker> embarkationPoints = ItineraryUtils.getEmbarkationPoints(itinerary);
        ArrayList<ItineraryUtils.LegMarker> minorStops = ItineraryUtils.getMinorStopsPoints(itinerary);

        MarkerOptions[] embarkationPointMarkerOptions = ItineraryUtils.getMarkerOptions(context, embarkationPoints);
        final ItineraryLegMarkerBusStopInfoWindowAdapter markerInfoWindowAdapter = new ItineraryLegMarkerBusStopInfoWindowAdapter(context, embarkationPoints, minorStops, infoWindowAdapterMarkerInfoWindowAdapterGoogleMapsfn);

        // One object fills both roles, so the click handler works from the same embarkation and
        // minor stop lists as the rendered windows.
        map.setInfoWindowAdapter(markerInfoWindowAdapter);
        map.setOnInfoWindowClickListener(markerInfoWindowAdapter);

        addMarkerOptionsToMap(map, embarkationPointMarkerOptions);
        addMarkerOptionsToMap(map, ItineraryUtils.getMarkerOptions(context, minorStops));

        return getLatLngBounds(embarkationPointMarkerOptions, null);
    }


    /**
     * A null array adds nothing.
     */
    public static void addMarkerOptionsToMap(final GoogleMap map, MarkerOptions[] markerOptions) {
        if (markerOptions != null) {
            for (MarkerOptions embarkationPointMarkerOption : markerOptions) {
                map.addMarker(embarkationPointMarkerOption);
            }
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap so vector drawables can
     * serve as marker icons, which BitmapDescriptorFactory only takes as bitmaps. A drawable whose
     * intrinsic width or height is zero or less makes createBitmap throw IllegalArgumentException.
     */
    public static BitmapDescriptor getBitmapDescriptor(Context context, @DrawableRes int drawableId) {
        Drawable vectorDrawable = context.getResources().getDrawable(drawableId);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Makes a ClusterManager group the given leg markers, draw them with ItineraryClusterRenderer
     * and take over marker clicks on the map.
     */
    private static void setUpClusterManager(Context context, final GoogleMap map, ArrayList<ItineraryUtils.LegMarker> ungroupedMarkers) {
        final ClusterManager<ItineraryUtils.LegMarker> clusterManager = new ClusterManager<>(context, map);
        final ItineraryClusterRenderer renderer = new ItineraryClusterRenderer(context, map, clusterManager);

        // A cluster click centres on it and zooms in two levels, rounded down, over 300 ms: zoom
        // 12.4 becomes floor(14.4) = 14. Returning true stops the default marker behaviour.
        clusterManager.setOnClusterClickListener(marker -> {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), (float) Math.floor(map.getCameraPosition().zoom + 2)), 300, null);
            return true;
        });

        clusterManager.setRenderer(renderer);

        // The manager must be the map's marker click listener, or its cluster click listener is
        // never reached.
        map.setOnMarkerClickListener(clusterManager);

        clusterManager.addItems(ungroupedMarkers);
    }

    /**
     * Merges marker positions, every polyline point and any extra locations into one bounds. Each
     * source may be null, and a polyline whose point list is null adds nothing.
     */
    public static LatLngBounds getLatLngBounds(MarkerOptions[] markerOptions, PolylineOptions[] polylineOptions, LatLng... location) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean latLngListHasLocations = false;
        if (markerOptions != null) {
            for (MarkerOptions markerOption : markerOptions) {
                builder.include(markerOption.getPosition());
                latLngListHasLocations = true;
            }
        }
        if (polylineOptions != null) {
            for (PolylineOptions polylineOption : polylineOptions) {
                List<LatLng> polylineOptionLatLngList = polylineOption.getPoints();
                if (polylineOptionLatLngList != null) {
                    for (LatLng latLng : polylineOptionLatLngList) {
                        builder.include(latLng);
                        latLngListHasLocations = true;
                    }
                }
            }
        }
        if (location != null) {
            for (LatLng aLocation : location) {
                builder.include(aLocation);
                latLngListHasLocations = true;
            }
        }
        // The flag is set only once a point has been included; with no points
        // LatLngBounds.Builder.build throws IllegalStateException, so two fixed points a small
        // longitude apart are added instead.
        if (!latLngListHasLocations) {
            // cater for fact that minimum bounds cannot be empty
            builder.include(new LatLng(51.505, -0.12));
            builder.include(new LatLng(51.505, -0.14));
        }
        return builder.build();
    }

    /**
     * Frames a route by its start, stop and end markers from TimetableResultUtils; a null model or
     * empty route falls back to the fixed bounds.
     */
    public static LatLngBounds getVisibleAreaForRoad(Context context, BusRouteUIModel busRoute) {
        MarkerOptions[] markerOptions = TimetableResultUtils.getMarkerOptions(context, busRoute);
        return MapsUtils.getLatLngBounds(markerOptions, null);
    }

    /**
     * Anchors are fractions of icon width and height: 0.5, 1.0 puts the bottom centre on the
     * coordinate, 0.5, 0.8 a point one fifth up from the bottom, and any other icon is centred.
     */
    public static void updateIconAnchor(MarkerOptions markerOptions, @DrawableRes int iconRes) {
        if (iconRes == R.drawable.start_marker || iconRes == R.drawable.end_marker) {
            markerOptions.anchor(0.5f, 0.8f);
        } else if (iconRes == R.drawable.route_start || iconRes == R.drawable.stop_marker) {
            markerOptions.anchor(0.5f, 1.0f);
        } else {
            markerOptions.anchor(0.5f, 0.5f);
        }
    }

    /**
     * Parses the default coordinates from string resources, so a non-numeric value throws
     * NumberFormatException here. The move to zoom 6.5 waits until the map has loaded, and this
     * callback replaces any earlier load callback.
     */
    public static void showDefaultPlace(@NotNull Context context, @NotNull GoogleMap googleMap) {
        LatLng latLng = new LatLng(Double.valueOf(context.getString(R.string.default_latitude)), Double.valueOf(context.getString(R.string.default_longitude)));

        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 6.5f);
        googleMap.setOnMapLoadedCallback(() -> googleMap.moveCamera(update));
    }

    /**
     * Frames the bounds with 50 pixels of padding once the map has loaded, since newLatLngBounds
     * needs the map's laid-out size. When animationEnabled is false no camera change is scheduled.
     */
    public static void showKLMLatLngBounds(GoogleMap googleMap, LatLngBounds latLngBounds, boolean animationEnabled) {
        final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(latLngBounds, 50);
        if (animationEnabled) {
            googleMap.setOnMapLoadedCallback(() -> googleMap.moveCamera(update));
        }
    }
}
