/*
 * Wraps a FrameLayout root with no id-bound children; there is no bind or inflate, so callers use
 * the public constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySingleFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    public ActivitySingleFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
