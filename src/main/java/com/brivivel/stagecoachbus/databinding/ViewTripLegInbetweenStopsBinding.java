/*
 * Puts seven text and icon views of the view_trip_leg_inbetween_stops layout into typed, non-null
 * fields, with the LinearLayout root kept for getRoot. Both inflate overloads inflate the layout,
 * optionally attach it to a parent, and then call bind. bind searches below the root for index,
 * name, busWillNotStopLabel, time, expectedTime, cancelledView and disruptionsAlertIcon, in that
 * order. It stops at the first miss and throws with that id's resource name. The root is cast to
 * LinearLayout only after every lookup has succeeded.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of view_trip_leg_inbetween_stops that its screen code uses.
 */
public final class ViewTripLegInbetweenStopsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it, and it is the view
     * inflate attaches to a parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView index;

    @NonNull
    public final SCTextView name;

    @NonNull
    public final SCTextView busWillNotStopLabel;

    @NonNull
    public final SCTextView time;

    @NonNull
    public final SCTextView expectedTime;

    @NonNull
    public final SCTextView cancelledView;

    @NonNull
    public final ImageView disruptionsAlertIcon;

    private ViewTripLegInbetweenStopsBinding(@NonNull LinearLayout rootView, @NonNull SCTextView index, @NonNull SCTextView name, @NonNull SCTextView busWillNotStopLabel, @NonNull SCTextView time, @NonNull SCTextView expectedTime, @NonNull SCTextView cancelledView, @NonNull ImageView disruptionsAlertIcon) {
        this.rootView = rootView;
        this.index = index;
        this.name = name;
        this.busWillNotStopLabel = busWillNotStopLabel;
        this.time = time;
        this.expectedTime = expectedTime;
        this.cancelledView = cancelledView;
        this.disruptionsAlertIcon = disruptionsAlertIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTripLegInbetweenStopsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached. The caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTripLegInbetweenStopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to parent
        // without adding it yet. Attaching happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.view_trip_leg_inbetween_stops, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException.
            // Otherwise the root becomes the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTripLegInbetweenStopsBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // A break from this labelled block keeps id equal to the lookup that just failed. If both
        // time and cancelledView are missing, time comes first and is the one reported.
        missingId: {
            id = R.id.index;
            SCTextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.name;
            SCTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.busWillNotStopLabel;
            SCTextView busWillNotStopLabel = ViewBindings.findChildViewById(rootView, id);
            if (busWillNotStopLabel == null) {
                break missingId;
            }

            id = R.id.time;
            SCTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.expectedTime;
            SCTextView expectedTime = ViewBindings.findChildViewById(rootView, id);
            if (expectedTime == null) {
                break missingId;
            }

            id = R.id.cancelledView;
            SCTextView cancelledView = ViewBindings.findChildViewById(rootView, id);
            if (cancelledView == null) {
                break missingId;
            }

            // The icon is the last required view, so a layout that has all six text views but no
            // icon fails only here.
            id = R.id.disruptionsAlertIcon;
            ImageView disruptionsAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (disruptionsAlertIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here, after all seven
            // lookups have succeeded.
            return new ViewTripLegInbetweenStopsBinding((LinearLayout) rootView, index, name, busWillNotStopLabel, time, expectedTime, cancelledView, disruptionsAlertIcon);
        }
        // getResourceName turns the int id into a package:type/entry name. A missing expectedTime,
        // for example, produces a message ending in id/expectedTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
