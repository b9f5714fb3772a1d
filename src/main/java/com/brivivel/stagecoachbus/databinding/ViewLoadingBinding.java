package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding exposes only its root view, with no child fields.
 */
public final class ViewLoadingBinding implements ViewBinding {

    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
