/*
 * Gives typed access to the header section used inside the contactless journey rows, which call
 * this bind with their header child view. bind requires three children, an icon, a category text
 * and a fare text, looks them up in that order, and throws naming the first one absent. The
 * inflate overloads also let the header layout be created on its own.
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
 * Views of layout_contactless_journey_details_header that its screen code uses.
 */
public final class LayoutContactlessJourneyDetailsHeaderBinding implements ViewBinding {
    /**
     * When reached through another binding, this is that row's header child, so that child must
     * itself be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the icon lookup in bind and never null after construction.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView horizontalContentIconFormFactor;

    @NonNull
    public final SCTextView journeyCategory;

    @NonNull
    public final SCTextView horizontalContentDescriptionFormFactor;

    @NonNull
    public final SCTextView journeyFare;

    @NonNull
    public final SCTextView horizontalContentTitle;

    private LayoutContactlessJourneyDetailsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ImageView horizontalContentIconFormFactor, @NonNull SCTextView journeyCategory, @NonNull SCTextView horizontalContentDescriptionFormFactor, @NonNull SCTextView journeyFare, @NonNull SCTextView horizontalContentTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.horizontalContentIconFormFactor = horizontalContentIconFormFactor;
        this.journeyCategory = journeyCategory;
        this.horizontalContentDescriptionFormFactor = horizontalContentDescriptionFormFactor;
        this.journeyFare = journeyFare;
        this.horizontalContentTitle = horizontalContentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactlessJourneyDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the header on its own, detached and without parent-based layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactlessJourneyDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate hands back this layout's root, and addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.layout_contactless_journey_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactlessJourneyDetailsHeaderBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            // Searched among rootView's descendants, not rootView itself, so the icon must sit
            // below the header root in the tree.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.journeyCategory;
            SCTextView journeyCategory = ViewBindings.findChildViewById(rootView, id);
            if (journeyCategory == null) {
                break missingId;
            }

            // With icon and category present but no fare view, id is R.id.journeyFare at the break
            // and the message names it.
            id = R.id.journeyFare;
            SCTextView journeyFare = ViewBindings.findChildViewById(rootView, id);
            if (journeyFare == null) {
                break missingId;
            }

            return new LayoutContactlessJourneyDetailsHeaderBinding((LinearLayout) rootView, icon, icon, journeyCategory, journeyCategory, journeyFare, journeyFare);
        }
        // When this bind runs nested, the exception propagates out of the outer row's bind before
        // that method checks its own later views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
