package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import l0.a_2;

/**
 * This binding holds just the root ConstraintLayout, with no children bound.
 */
public final class ScreenTutorialSecondCarouselBinding implements a_2 {
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
