package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import l0.a_2;

/**
 * Exposes only its root ConstraintLayout and binds no child views.
 */
public final class ScreenTutorialEmailAlertsCarouselBinding implements a_2 {
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
