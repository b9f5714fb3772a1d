/*
 * Wraps an already built ConstraintLayout as a ViewBinding with no child fields; the public
 * constructor stores the given root and getRoot returns that same object.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ScreenTutorialEmailAlertsCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ScreenTutorialEmailAlertsCarouselBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
