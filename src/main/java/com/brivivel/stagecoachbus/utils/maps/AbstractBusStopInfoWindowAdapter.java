/*
 * Base map info-window adapter for bus stops: it inflates one view once and refills it for each
 * marker, with the stop name and label supplied by subclasses from the marker's position. Because
 * getInfoWindow returns null, the map keeps its default window frame and calls getInfoContents for
 * the inside.
 */
package com.brivivel.stagecoachbus.utils.maps;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.brivivel.stagecoachbus.R;

public abstract class AbstractBusStopInfoWindowAdapter
        implements GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener {
    /**
     * The on marker click listener.
     */
    protected GoogleMap.OnMarkerClickListener onMarkerClickListener = null;
    /**
     * Context holders.
     */
    Context context;
    /**
     * Inflated once in the constructor and returned for every marker, so each call must set all of
     * its fields again.
     */
    private final View mContents;
    private final TextView tvTitle;
    private final TextView textHint;

    public AbstractBusStopInfoWindowAdapter(final Context context) {
        this.context = context;
        mContents = LayoutInflater.from(context).inflate(R.layout.view_bus_stop, null);
        tvTitle = mContents.findViewById(R.id.tv_title);
        textHint = mContents.findViewById(R.id.text_hint);
    }

    /**
     * Gets the stop name.
     *
     * @param latLng the lat lng
     * @return the stop name
     */
    public abstract String getStopName(LatLng latLng);

    /**
     * Gets the stop label.
     *
     * @param latLng the lat lng
     * @return the stop label
     */
    public abstract String getStopLabel(LatLng latLng);

    @Override
    public View getInfoContents(final Marker marker) {

        String text = getStopName(marker.getPosition());

        if (text != null) {
            // Breaks the name after each comma: "High St, Perth" appears as "High St," and "Perth"
            // on two lines.
            tvTitle.setText(text.replace(", ", ",\n"));
            tvTitle.setVisibility(View.VISIBLE);
            // The hint shows only when the subclass returns a label for this position.
            textHint.setVisibility(getStopLabel(marker.getPosition()) != null ? View.VISIBLE : View.GONE);
        } else {
            tvTitle.setVisibility(View.GONE);
            textHint.setVisibility(View.GONE);
        }
        // Fires the optional listener each time contents are built, in addition to the map's own
        // marker-click handling.
        if (onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        }
        return mContents;
    }

    @Override
    public View getInfoWindow(@NonNull final Marker marker) {
        return null;
    }

    /**
     * No-op by default; subclasses override it to react to a tap on the window.
     */
    @Override
    public void onInfoWindowClick(@NonNull final Marker marker) {
    }
}
