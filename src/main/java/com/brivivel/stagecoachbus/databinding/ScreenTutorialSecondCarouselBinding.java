/*
 * Wraps a given ConstraintLayout as a ViewBinding with no child views bound; the public
 * constructor stores it and getRoot returns the same object.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ScreenTutorialSecondCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ScreenTutorialSecondCarouselBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
