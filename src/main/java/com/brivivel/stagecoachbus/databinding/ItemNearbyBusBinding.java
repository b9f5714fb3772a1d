package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivivel.stagecoachbus.views.base.LiveIcnsAnimateView;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a ConstraintLayout row with eight required children, including the Guideline and the
 * LiveIcnsAnimateView. If any one of them is missing from the layout, bind fails.
 */
public final class ItemNearbyBusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SCTextView busNumber;
    @NonNull
    public final SCTextView busDestination;
    @NonNull
    public final SCTextView busTime;
    @NonNull
    public final Guideline contentGuideline;
    @NonNull
    public final ImageView busIcon;
    @NonNull
    public final LiveIcnsAnimateView liveAnimation;
    @NonNull
    public final SCTextView arrivalText;
    @NonNull
    public final SCTextView statusText;

    private ItemNearbyBusBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull SCTextView busNumber,
            @NonNull SCTextView busDestination,
            @NonNull SCTextView busTime,
            @NonNull Guideline contentGuideline,
            @NonNull ImageView busIcon,
            @NonNull LiveIcnsAnimateView liveAnimation,
            @NonNull SCTextView arrivalText,
            @NonNull SCTextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.busNumber = busNumber;
        this.busDestination = busDestination;
        this.busTime = busTime;
        this.contentGuideline = contentGuideline;
        this.busIcon = busIcon;
        this.liveAnimation = liveAnimation;
        this.arrivalText = arrivalText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this row's root rather than the parent.
        View view = inflater.inflate(2131558621, parent, false);
        if (attachToParent) {
            // parent must be non-null here; there is no null check before addView.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemNearbyBusBinding bind(@NonNull View view) {
        // Eight lookups in a fixed order. The exception names only the first id that returned
        // null, so several missing views show up one per run.
        int id = 2131362142;
        SCTextView busNumber = (SCTextView) ViewBindings.findChildViewById(view, id);
        if (busNumber != null) {
            id = 2131362501;
            SCTextView busDestination = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (busDestination != null) {
                id = 2131362507;
                SCTextView busTime = (SCTextView) ViewBindings.findChildViewById(view, id);
                if (busTime != null) {
                    id = 2131362637;
                    // The Guideline is required like the visible views, so removing it from the
                    // layout makes bind throw.
                    Guideline contentGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (contentGuideline != null) {
                        id = 2131362682;
                        ImageView busIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (busIcon != null) {
                            id = 2131362856;
                            LiveIcnsAnimateView liveAnimation = (LiveIcnsAnimateView) ViewBindings.findChildViewById(view, id);
                            if (liveAnimation != null) {
                                id = 2131363123;
                                SCTextView arrivalText = (SCTextView) ViewBindings.findChildViewById(view, id);
                                if (arrivalText != null) {
                                    id = 2131363753;
                                    SCTextView statusText = (SCTextView) ViewBindings.findChildViewById(view, id);
                                    if (statusText != null) {
                                        // Throws ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new ItemNearbyBusBinding((ConstraintLayout) view, busNumber, busDestination, busTime, contentGuideline, busIcon, liveAnimation, arrivalText, statusText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
