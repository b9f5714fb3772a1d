/*
 * Wraps an inflated FrameLayout as a ViewBinding with no child references. The root comes in
 * through the public constructor and is returned by getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LocationPickerScreenBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    public LocationPickerScreenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
