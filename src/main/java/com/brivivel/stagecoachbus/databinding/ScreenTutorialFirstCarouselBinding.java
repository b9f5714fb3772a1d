/*
 * Wraps a ConstraintLayout root as a ViewBinding without any child fields; the public constructor
 * keeps the view it is given and getRoot returns it unchanged.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ScreenTutorialFirstCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ScreenTutorialFirstCarouselBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
