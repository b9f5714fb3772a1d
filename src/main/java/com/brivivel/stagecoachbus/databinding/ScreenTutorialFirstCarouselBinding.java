package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root ConstraintLayout is held, with no child view fields.
 */
public final class ScreenTutorialFirstCarouselBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
