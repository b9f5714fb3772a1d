/*
 * Binds the one serviceNumberText view of view_trip_leg_bus_change after the layout is inflated
 * directly into a caller's ViewGroup. That parent becomes the binding's root. bind either wraps
 * the found view or throws with the missing id's resource name.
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
 * Views of view_trip_leg_bus_change that its screen code uses.
 */
public final class ViewTripLegBusChangeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SCTextView serviceNumberText;

    private ViewTripLegBusChangeBinding(@NonNull View rootView, @NonNull SCTextView serviceNumberText) {
        this.rootView = rootView;
        this.serviceNumberText = serviceNumberText;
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
    public static ViewTripLegBusChangeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, this form attaches the layout to parent and returns parent
        // itself. So bind is given parent, not a new view.
        inflater.inflate(R.layout.view_trip_leg_bus_change, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTripLegBusChangeBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.serviceNumberText;
            SCTextView serviceNumberText = ViewBindings.findChildViewById(rootView, id);
            if (serviceNumberText == null) {
                break missingId;
            }

            // No cast is applied, so any View accepted by bind can be the root.
            return new ViewTripLegBusChangeBinding(rootView, serviceNumberText);
        }
        // The message is built from the full resource name, which ends in id/serviceNumberText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
