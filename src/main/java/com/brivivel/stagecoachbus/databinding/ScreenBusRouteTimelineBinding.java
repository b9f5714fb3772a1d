/*
 * Gives typed access to thirteen views of the screen_bus_route_timeline layout, whose root is a
 * LinearLayout. They are four LinearLayout containers, four SCTextViews, one
 * SCTextViewWithUnderlineLink, one ImageView, one RecyclerView and two SCButtons. inflate creates
 * the layout detached and may add it to a parent. bind then looks up every view by id in a fixed
 * order and casts the root. It builds the holder only if all thirteen views are found, and
 * otherwise throws for the first id missing.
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
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithUnderlineLink;

/**
 * Views of screen_bus_route_timeline that its screen code uses.
 */
public final class ScreenBusRouteTimelineBinding implements ViewBinding {
    /**
     * This root LinearLayout is separate from the four LinearLayout fields. Those are containers
     * found by id inside it, while this one is the top view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final SCTextView textViewStatusMessage;

    @NonNull
    public final SCTextViewWithUnderlineLink tvStatus;

    @NonNull
    public final SCTextView locationAlertText;

    @NonNull
    public final LinearLayout lastUpdateBanner;

    @NonNull
    public final SCTextView lastUpdateTimeView;

    @NonNull
    public final ImageView btnLastUpdateExplanation;

    @NonNull
    public final SCTextView lastUpdateTimeExplanationView;

    @NonNull
    public final LinearLayout progressPanel;

    @NonNull
    public final RecyclerView busTripView;

    @NonNull
    public final LinearLayout navigationBtns;

    @NonNull
    public final SCButton earlierBtn;

    @NonNull
    public final SCButton laterBtn;

    /**
     * Private, so every instance comes from bind. By that point each argument has been found
     * non-null and assigned to a local of its declared type.
     */
    private ScreenBusRouteTimelineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statusLayout, @NonNull SCTextView textViewStatusMessage, @NonNull SCTextViewWithUnderlineLink tvStatus, @NonNull SCTextView locationAlertText, @NonNull LinearLayout lastUpdateBanner, @NonNull SCTextView lastUpdateTimeView, @NonNull ImageView btnLastUpdateExplanation, @NonNull SCTextView lastUpdateTimeExplanationView, @NonNull LinearLayout progressPanel, @NonNull RecyclerView busTripView, @NonNull LinearLayout navigationBtns, @NonNull SCButton earlierBtn, @NonNull SCButton laterBtn) {
        this.rootView = rootView;
        this.statusLayout = statusLayout;
        this.textViewStatusMessage = textViewStatusMessage;
        this.tvStatus = tvStatus;
        this.locationAlertText = locationAlertText;
        this.lastUpdateBanner = lastUpdateBanner;
        this.lastUpdateTimeView = lastUpdateTimeView;
        this.btnLastUpdateExplanation = btnLastUpdateExplanation;
        this.lastUpdateTimeExplanationView = lastUpdateTimeExplanationView;
        this.progressPanel = progressPanel;
        this.busTripView = busTripView;
        this.navigationBtns = navigationBtns;
        this.earlierBtn = earlierBtn;
        this.laterBtn = laterBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenBusRouteTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root has no parent until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenBusRouteTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with false lets the root take layout params suited to that
        // parent, while attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.screen_bus_route_timeline, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent or it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenBusRouteTimelineBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Thirteen lookups run in field order, and each null breaks out with id already set to the
        // view just sought. For example, if the first eight views are found but progressPanel is
        // absent, id is R.id.progressPanel. The lookups for busTripView, navigationBtns,
        // earlierBtn and laterBtn never run.
        missingId: {
            id = R.id.statusLayout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.textViewStatusMessage;
            SCTextView textViewStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatusMessage == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            // A view with this id that is not an SCTextViewWithUnderlineLink throws
            // ClassCastException at this assignment instead of giving null.
            SCTextViewWithUnderlineLink tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.locationAlertText;
            SCTextView locationAlertText = ViewBindings.findChildViewById(rootView, id);
            if (locationAlertText == null) {
                break missingId;
            }

            id = R.id.lastUpdateBanner;
            LinearLayout lastUpdateBanner = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateBanner == null) {
                break missingId;
            }

            id = R.id.lastUpdateTimeView;
            SCTextView lastUpdateTimeView = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateTimeView == null) {
                break missingId;
            }

            id = R.id.btnLastUpdateExplanation;
            ImageView btnLastUpdateExplanation = ViewBindings.findChildViewById(rootView, id);
            if (btnLastUpdateExplanation == null) {
                break missingId;
            }

            id = R.id.lastUpdateTimeExplanationView;
            SCTextView lastUpdateTimeExplanationView = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateTimeExplanationView == null) {
                break missingId;
            }

            id = R.id.progressPanel;
            LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
            if (progressPanel == null) {
                break missingId;
            }

            id = R.id.busTripView;
            RecyclerView busTripView = ViewBindings.findChildViewById(rootView, id);
            if (busTripView == null) {
                break missingId;
            }

            id = R.id.navigationBtns;
            LinearLayout navigationBtns = ViewBindings.findChildViewById(rootView, id);
            if (navigationBtns == null) {
                break missingId;
            }

            // earlierBtn and laterBtn share the SCButton type. If their ids were swapped in the
            // layout, the binding would still succeed without error, only with each field pointing
            // at the other button.
            id = R.id.earlierBtn;
            SCButton earlierBtn = ViewBindings.findChildViewById(rootView, id);
            if (earlierBtn == null) {
                break missingId;
            }

            id = R.id.laterBtn;
            SCButton laterBtn = ViewBindings.findChildViewById(rootView, id);
            if (laterBtn == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a wrong root type is reported only after all
            // thirteen children have been found.
            return new ScreenBusRouteTimelineBinding((LinearLayout) rootView, statusLayout, textViewStatusMessage, tvStatus, locationAlertText, lastUpdateBanner, lastUpdateTimeView, btnLastUpdateExplanation, lastUpdateTimeExplanationView, progressPanel, busTripView, navigationBtns, earlierBtn, laterBtn);
        }
        // Reached only through a break. The resource name replaces the bare int so that the
        // message points to the id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
