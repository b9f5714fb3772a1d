/*
 * Wraps a ConstraintLayout root as a ViewBinding with no child fields; the public constructor
 * stores it and getRoot returns it as given.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ScreenTutorialThirdCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ScreenTutorialThirdCarouselBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
