/*
 * Binds a recent-journey row made of an icon, a text line and a remove button under a
 * ConstraintLayout root. inflate creates it from R.layout.item_recent_journey, optionally attaches
 * it, and calls bind. bind resolves the three children by id in declaration order and throws on
 * the first one missing.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentJourneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView journeyIcon;
    @NonNull
    public final SCTextView journeyText;
    /**
     * Only the view reference is held; no click handling is set here, so the caller must attach
     * any listener.
     */
    @NonNull
    public final ImageButton removeButton;

    private ItemRecentJourneyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView journeyIcon,
            @NonNull SCTextView journeyText,
            @NonNull ImageButton removeButton
    ) {
        this.rootLayout = rootLayout;
        this.journeyIcon = journeyIcon;
        this.journeyText = journeyText;
        this.removeButton = removeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRecentJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params on the root;
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.item_recent_journey, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemRecentJourneyBinding bind(@NonNull View view) {
        int id = R.id.journeyIcon;
        ImageView journeyIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (journeyIcon != null) {
            id = R.id.journeyText;
            SCTextView journeyText = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (journeyText != null) {
                id = R.id.removeButton;
                ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (removeButton != null) {
                    // Constructed only once all three lookups have succeeded.
                    return new ItemRecentJourneyBinding((ConstraintLayout) view, journeyIcon, journeyText, removeButton);
                }
            }
        }
        // id holds the last id tried, so if journeyText is missing the message names journeyText
        // and removeButton was never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
