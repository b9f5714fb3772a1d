/*
 * Gives typed access to the date, count, price, toggle label, toggle icon and detail list of
 * item_contactless_journey. Both inflate overloads end in bind, which requires all six children,
 * looks them up in field order, and throws naming the first missing id. The fields are final, so a
 * holder keeps pointing at the views of the tree it was bound to.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of item_contactless_journey that its screen code uses.
 */
public final class ItemContactlessJourneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView tvJourneyDate;

    @NonNull
    public final SCTextView tvJourneyCount;

    @NonNull
    public final SCTextView tvJourneyPrice;

    @NonNull
    public final SCTextView tvToggleLabel;

    @NonNull
    public final ImageView ivToggleIcon;

    /**
     * A RecyclerView nested inside this item. The holder sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvJourneysDetails;

    private ItemContactlessJourneyBinding(@NonNull LinearLayout rootView, @NonNull SCTextView tvJourneyDate, @NonNull SCTextView tvJourneyCount, @NonNull SCTextView tvJourneyPrice, @NonNull SCTextView tvToggleLabel, @NonNull ImageView ivToggleIcon, @NonNull RecyclerView rvJourneysDetails) {
        this.rootView = rootView;
        this.tvJourneyDate = tvJourneyDate;
        this.tvJourneyCount = tvJourneyCount;
        this.tvJourneyPrice = tvJourneyPrice;
        this.tvToggleLabel = tvToggleLabel;
        this.ivToggleIcon = ivToggleIcon;
        this.rvJourneysDetails = rvJourneysDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactlessJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactlessJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater build fitting layout params while leaving the view unattached.
        // A true attachToParent then adds it, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_contactless_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactlessJourneyBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was not found.
        missingId: {
            id = R.id.tvJourneyDate;
            SCTextView tvJourneyDate = ViewBindings.findChildViewById(rootView, id);
            if (tvJourneyDate == null) {
                break missingId;
            }

            id = R.id.tvJourneyCount;
            SCTextView tvJourneyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvJourneyCount == null) {
                break missingId;
            }

            id = R.id.tvJourneyPrice;
            SCTextView tvJourneyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvJourneyPrice == null) {
                break missingId;
            }

            id = R.id.tvToggleLabel;
            SCTextView tvToggleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvToggleLabel == null) {
                break missingId;
            }

            id = R.id.ivToggleIcon;
            // The view under this id must be an ImageView or a subclass, since the lookup result
            // is assigned to that type.
            ImageView ivToggleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivToggleIcon == null) {
                break missingId;
            }

            id = R.id.rvJourneysDetails;
            RecyclerView rvJourneysDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvJourneysDetails == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemContactlessJourneyBinding((LinearLayout) rootView, tvJourneyDate, tvJourneyCount, tvJourneyPrice, tvToggleLabel, ivToggleIcon, rvJourneysDetails);
        }
        // For example, if tvToggleLabel is missing, the first three lookups succeed, ivToggleIcon
        // and rvJourneysDetails are never searched, and the message names tvToggleLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
