package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import l0.a_2;

/**
 * Exposes only the root ConstraintLayout and no child view fields.
 */
public final class ScreenTutorialThirdCarouselBinding implements a_2 {
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
