/*
 * Binds the activity_recent_journey_picker layout, exposing its RecyclerView and a nested toolbar
 * binding under a LinearLayout root. The inflate overloads build the view tree and pass it to
 * bind, which checks each required child and fails with the resource name of the missing id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

public final class ActivityRecentJourneyPickerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBackBtnAndTitleInTheCenterBinding toolbar;

    private ActivityRecentJourneyPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ToolbarBackBtnAndTitleInTheCenterBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRecentJourneyPickerBinding bind(@NonNull View rootView) {
        View viewFindViewById;
        // i starts at recyclerView and is switched to toolbar inside the condition only if the
        // list was found, because && stops early; the exception thus names whichever view was
        // missing first.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null && (viewFindViewById = ViewBindings.findChildViewById(rootView, (i = R.id.toolbar))) != null) {
            return new ActivityRecentJourneyPickerBinding((LinearLayout) rootView, recyclerView, ToolbarBackBtnAndTitleInTheCenterBinding.bind(viewFindViewById));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRecentJourneyPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentJourneyPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false; the view is added to viewGroup only when
        // attachToParent is true, so viewGroup must then be non-null.
        View viewInflate = inflater.inflate(R.layout.activity_recent_journey_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
