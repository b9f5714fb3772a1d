/*
 * Wraps an inflated LinearLayout as a ViewBinding with no child references. getRoot returns the
 * view given to the constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTflJourneyPlannerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public LayoutTflJourneyPlannerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
