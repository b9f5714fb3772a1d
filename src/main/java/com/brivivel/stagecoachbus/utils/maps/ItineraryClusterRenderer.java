/*
 * Draws itinerary leg markers with the map-utils clustering library, using each marker's own icon
 * and anchor. Any two or more markers that overlap are merged into one cluster, which is shown
 * with a fixed location icon.
 */
package com.brivivel.stagecoachbus.utils.maps;

import com.google.maps.android.clustering.Cluster;

import com.google.android.gms.maps.GoogleMap;

import android.content.Context;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.brivivel.stagecoachbus.R;

public class ItineraryClusterRenderer extends DefaultClusterRenderer<ItineraryUtils.LegMarker> {

    Context context;

    public ItineraryClusterRenderer(Context context, GoogleMap map,
                                    com.google.maps.android.clustering.ClusterManager clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(ItineraryUtils.LegMarker item, MarkerOptions markerOptions) {
        // Copies the icon and anchor from the marker's own options before super runs, so single
        // markers look the same as when they are drawn without clustering.
        MarkerOptions activeMarker = item.getMarkerOptions(context);
        markerOptions.icon(activeMarker.getIcon());
        markerOptions.anchor(activeMarker.getAnchorU(), activeMarker.getAnchorV());
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<ItineraryUtils.LegMarker> cluster, MarkerOptions markerOptions) {
        // super runs first and the icon is set after it, so the fixed location_m icon replaces
        // whatever icon the base class gives the cluster.
        super.onBeforeClusterRendered(cluster, markerOptions);
        markerOptions.icon(MapsUtils.getBitmapDescriptor(context, R.drawable.location_m));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<ItineraryUtils.LegMarker> cluster) {
        // A cluster of two or more markers is drawn as one cluster icon; a single marker is drawn
        // on its own.
        return cluster.getSize() > 1;
    }
}
