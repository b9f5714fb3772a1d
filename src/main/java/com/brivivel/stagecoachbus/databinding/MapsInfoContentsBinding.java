/*
 * Wraps an inflated LinearLayout as a ViewBinding that exposes only its root, supplied through the
 * public constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapsInfoContentsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public MapsInfoContentsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
