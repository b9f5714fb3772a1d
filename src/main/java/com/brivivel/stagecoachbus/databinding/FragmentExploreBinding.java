/*
 * Finds eleven views of the explore layout plus one included layout and keeps them with the
 * CoordinatorLayout root, so screen code can reach the map, image buttons, text views, progress
 * indicators and bottom container without further lookups. bind checks them in field order and
 * stops at the first absent one. The included bottom sheet is found as a plain View and then
 * wrapped by BottomSheetBinding.bind, so the result holds a nested binding rather than the view.
 * Both inflate overloads end in bind, so a returned binding has every field set.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.google.android.gms.maps.MapView;

/**
 * Views of fragment_explore that its screen code uses.
 */
public final class FragmentExploreBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete CoordinatorLayout type rather than as a plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView blurredBackground;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ImageView ticketsButton;

    @NonNull
    public final ImageView basketButton;

    @NonNull
    public final SCTextView basketCount;

    @NonNull
    public final ImageView locationButton;

    @NonNull
    public final SCTextView centerAdvisoryView;

    @NonNull
    public final ContentLoadingProgressBar loadingIndicator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * Holds a binding, not a view; the views inside the included layout are reached through its
     * own fields.
     */
    @NonNull
    public final BottomSheetBinding bottomSheet;

    private FragmentExploreBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView mapView, @NonNull ImageView blurredBackground, @NonNull ImageView menuButton, @NonNull ImageView ticketsButton, @NonNull ImageView basketButton, @NonNull SCTextView basketCount, @NonNull ImageView locationButton, @NonNull SCTextView centerAdvisoryView, @NonNull ContentLoadingProgressBar loadingIndicator, @NonNull ProgressBar progressBar, @NonNull FrameLayout bottomContainer, @NonNull BottomSheetBinding bottomSheet) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.blurredBackground = blurredBackground;
        this.menuButton = menuButton;
        this.ticketsButton = ticketsButton;
        this.basketButton = basketButton;
        this.basketCount = basketCount;
        this.locationButton = locationButton;
        this.centerAdvisoryView = centerAdvisoryView;
        this.loadingIndicator = loadingIndicator;
        this.progressBar = progressBar;
        this.bottomContainer = bottomContainer;
        this.bottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the inflated root itself, which bind needs;
        // with attachToRoot true it would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Twelve lookups run in field order, each recording its id first. If, for example,
        // basketCount and progressBar are both absent, the message names basketCount.
        missingId: {
            id = R.id.mapView;
            // findChildViewById is generic, so a view with this id but of another class fails with
            // ClassCastException at the assignment rather than returning null.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.blurredBackground;
            ImageView blurredBackground = ViewBindings.findChildViewById(rootView, id);
            if (blurredBackground == null) {
                break missingId;
            }

            id = R.id.menuButton;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.ticketsButton;
            ImageView ticketsButton = ViewBindings.findChildViewById(rootView, id);
            if (ticketsButton == null) {
                break missingId;
            }

            id = R.id.basketButton;
            ImageView basketButton = ViewBindings.findChildViewById(rootView, id);
            if (basketButton == null) {
                break missingId;
            }

            id = R.id.basketCount;
            SCTextView basketCount = ViewBindings.findChildViewById(rootView, id);
            if (basketCount == null) {
                break missingId;
            }

            id = R.id.locationButton;
            ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
            if (locationButton == null) {
                break missingId;
            }

            id = R.id.centerAdvisoryView;
            SCTextView centerAdvisoryView = ViewBindings.findChildViewById(rootView, id);
            if (centerAdvisoryView == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            // Kept as a plain View because it is handed to BottomSheetBinding.bind rather than
            // stored.
            View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetView == null) {
                break missingId;
            }
            // Anything the nested bind throws is not caught here and leaves this method as is. The
            // missing-view message below covers only this class's own lookups.
            BottomSheetBinding bottomSheet = BottomSheetBinding.bind(bottomSheetView);

            // Reached only after all twelve lookups succeed; the cast needs the layout root to be
            // a CoordinatorLayout.
            return new FragmentExploreBinding((CoordinatorLayout) rootView, mapView, blurredBackground, menuButton, ticketsButton, basketButton, basketCount, locationButton, centerAdvisoryView, loadingIndicator, progressBar, bottomContainer, bottomSheet);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
