/*
 * Binds the three required SCTextView children of the view_itinerary_leg_walk layout, found by ID
 * among a root view's children. inflate attaches the layout's views to a given parent and binds
 * against that parent. bind either returns a complete instance or throws naming the first missing
 * ID, checked in the order tvWalkingTime, location, tvDistance.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of view_itinerary_leg_walk that its screen code uses.
 */
public final class ViewItineraryLegWalkBinding implements ViewBinding {
    /**
     * After inflate this is the parent supplied by the caller, not a view that the inflation
     * created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SCTextView tvWalkingTime;

    @NonNull
    public final SCTextView location;

    @NonNull
    public final SCTextView tvDistance;

    /**
     * The constructor is private, so instances exist only after bind has found all three views.
     */
    private ViewItineraryLegWalkBinding(@NonNull View rootView, @NonNull SCTextView tvWalkingTime, @NonNull SCTextView location, @NonNull SCTextView tvDistance) {
        this.rootView = rootView;
        this.tvWalkingTime = tvWalkingTime;
        this.location = location;
        this.tvDistance = tvDistance;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's children straight into parent, which becomes the root.
     */
    @NonNull
    public static ViewItineraryLegWalkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so this rejects a null parent before the inflater is
        // called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are attached to parent here and remain attached even if bind later
        // throws.
        inflater.inflate(R.layout.view_itinerary_leg_walk, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewItineraryLegWalkBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Example: if only tvDistance is missing, the first two lookups succeed and the break
        // leaves id at R.id.tvDistance, which the message then names.
        missingId: {
            id = R.id.tvWalkingTime;
            SCTextView tvWalkingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkingTime == null) {
                break missingId;
            }

            id = R.id.location;
            SCTextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            SCTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            // All three views are non-null here, matching the @NonNull fields.
            return new ViewItineraryLegWalkBinding(rootView, tvWalkingTime, location, tvDistance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
