/*
 * Holds typed references to the views of the activity_my_location_picker layout: an app bar, a
 * frame container and a nested toolbar binding. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or call bind on a view tree they already have. bind
 * looks each child up by id and throws if any is absent, so every public field is set once a
 * binding exists.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivivel.stagecoachbus.R;

public final class ActivityMyLocationPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarBackBtnAndTitleInTheCenterBinding toolbar;

    private ActivityMyLocationPickerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout container, @NonNull ToolbarBackBtnAndTitleInTheCenterBinding toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up app_bar_layout, fragment_container and toolbar in that order. The toolbar view is
     * handed to ToolbarBackBtnAndTitleInTheCenterBinding.bind rather than stored raw. The root is
     * cast to ConstraintLayout only after all lookups succeed.
     */
    @NonNull
    public static ActivityMyLocationPickerBinding bind(@NonNull View rootView) {
        View viewFindViewById;
        // i always holds the id being looked up, so the exception names the first missing view.
        // For example, a missing container reports R.id.fragment_container.
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (appBarLayout != null) {
            i = R.id.fragment_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout != null && (viewFindViewById = ViewBindings.findChildViewById(rootView, (i = R.id.toolbar))) != null) {
                return new ActivityMyLocationPickerBinding((ConstraintLayout) rootView, appBarLayout, frameLayout, ToolbarBackBtnAndTitleInTheCenterBinding.bind(viewFindViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMyLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the inflater build layout params from
        // the parent without adding the view. The view is added below only when attachToParent is
        // true, which then needs a non-null viewGroup.
        View viewInflate = inflater.inflate(R.layout.activity_my_location_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
