package com.brivivel.stagecoachbus.utils.maps;

import J4.a_2;

import T2.c_2;

import android.content.Context;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.view.b_2;
import com.brivivel.stagecoachbus.R;

/**
 * Draws leg markers with their own icons, and draws clusters with a shared icon.
 */
public class ItineraryClusterRenderer extends b_2<ItineraryUtils.LegMarker> {

    Context context;

    public ItineraryClusterRenderer(Context context, c_2 map,
                                    J4.c_2 clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(ItineraryUtils.LegMarker item, MarkerOptions markerOptions) {
        // Copies the icon and the w()/x() values from the leg marker's own options, so items match
        // their unclustered markers.
        MarkerOptions activeMarker = item.getMarkerOptions(context);
        markerOptions.H(activeMarker.z());
        markerOptions.u(activeMarker.w(), activeMarker.x());
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(a_2<ItineraryUtils.LegMarker> cluster, MarkerOptions markerOptions) {
        // The base renderer runs first so that the icon set here replaces any icon it sets.
        super.onBeforeClusterRendered(cluster, markerOptions);
        markerOptions.H(MapsUtils.getBitmapDescriptor(context, R.drawable.location_m));
    }

    @Override
    protected boolean shouldRenderAsCluster(a_2<ItineraryUtils.LegMarker> cluster) {
        return cluster.b() > 1;
    }
}
