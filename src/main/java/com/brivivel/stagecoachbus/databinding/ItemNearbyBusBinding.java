/*
 * Binds one bus row in a nearby-stop list: number, destination, time texts, status labels, an
 * icon, a live-update animation view and a layout guideline. inflate creates the view from
 * R.layout.item_nearby_bus and calls bind, which walks ten id lookups in a fixed nested order.
 * Every lookup must succeed before the private constructor runs. The first null ends the walk, and
 * its id is the one named in the thrown exception. Callers reach the children through the public
 * final fields and the root only through getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.LiveIcnsAnimateView;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNearbyBusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SCTextView busNumber;
    @NonNull
    public final SCTextView busDestination;
    /**
     * Looked up under R.id.busTime in bind; the field name does not match the layout id.
     */
    @NonNull
    public final SCTextView estimatedTimeView;
    /**
     * A ConstraintLayout Guideline, which draws nothing and only positions other children; bind
     * still requires it to be present.
     */
    @NonNull
    public final Guideline contentGuideline;
    @NonNull
    public final ImageView busIcon;
    /**
     * A custom animated view type from the views.base package; bind casts the found view to it, so
     * a different class at that id fails with ClassCastException.
     */
    @NonNull
    public final LiveIcnsAnimateView liveAnimation;
    /**
     * Looked up under R.id.arrivalText, not an id matching its name.
     */
    @NonNull
    public final SCTextView expectedTimeView;
    @NonNull
    public final SCTextView statusText;

    /**
     * Bound after statusText; it and cancelledView are the last two lookups, so a layout lacking
     * both reports onTimeView.
     */
    @NonNull
    public final SCTextView onTimeView;

    @NonNull
    public final SCTextView cancelledView;

    /**
     * Argument order must match the call at the end of bind. Several parameters share the
     * SCTextView type, so swapping two would still compile and bind the wrong views.
     */
    private ItemNearbyBusBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull SCTextView busNumber,
            @NonNull SCTextView busDestination,
            @NonNull SCTextView estimatedTimeView,
            @NonNull Guideline contentGuideline,
            @NonNull ImageView busIcon,
            @NonNull LiveIcnsAnimateView liveAnimation,
            @NonNull SCTextView expectedTimeView,
            @NonNull SCTextView statusText
    , @NonNull SCTextView onTimeView, @NonNull SCTextView cancelledView) {
        this.rootLayout = rootLayout;
        this.busNumber = busNumber;
        this.busDestination = busDestination;
        this.estimatedTimeView = estimatedTimeView;
        this.contentGuideline = contentGuideline;
        this.busIcon = busIcon;
        this.liveAnimation = liveAnimation;
        this.expectedTimeView = expectedTimeView;
        this.statusText = statusText;
        this.onTimeView = onTimeView;
        this.cancelledView = cancelledView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. addView below does the attaching, which needs parent to be non-null.
        View view = inflater.inflate(R.layout.item_nearby_bus, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemNearbyBusBinding bind(@NonNull View view) {
        int id = R.id.busNumber;
        SCTextView busNumber = (SCTextView) ViewBindings.findChildViewById(view, id);
        if (busNumber != null) {
            id = R.id.busDestination;
            SCTextView busDestination = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (busDestination != null) {
                id = R.id.busTime;
                SCTextView estimatedTimeView = (SCTextView) ViewBindings.findChildViewById(view, id);
                if (estimatedTimeView != null) {
                    id = R.id.contentGuideline;
                    Guideline contentGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (contentGuideline != null) {
                        id = R.id.busIcon;
                        ImageView busIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (busIcon != null) {
                            id = R.id.liveAnimation;
                            LiveIcnsAnimateView liveAnimation = (LiveIcnsAnimateView) ViewBindings.findChildViewById(view, id);
                            if (liveAnimation != null) {
                                id = R.id.arrivalText;
                                SCTextView expectedTimeView = (SCTextView) ViewBindings.findChildViewById(view, id);
                                if (expectedTimeView != null) {
                                    id = R.id.statusText;
                                    SCTextView statusText = (SCTextView) ViewBindings.findChildViewById(view, id);
                                    if (statusText != null) {
                                        id = R.id.onTimeView;
                                        SCTextView onTimeView = (SCTextView) ViewBindings.findChildViewById(view, id);
                                        if (onTimeView != null) {
                                            id = R.id.cancelledView;
                                            SCTextView cancelledView = (SCTextView) ViewBindings.findChildViewById(view, id);
                                            if (cancelledView != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null; the root itself must be a
                                                // ConstraintLayout for this cast to succeed.
                                                return new ItemNearbyBusBinding((ConstraintLayout) view, busNumber, busDestination, estimatedTimeView, contentGuideline, busIcon, liveAnimation, expectedTimeView, statusText, onTimeView, cancelledView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if busIcon is absent, id was last set to R.id.busIcon, so the message ends with
        // that view's full resource name and the later ids are never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
