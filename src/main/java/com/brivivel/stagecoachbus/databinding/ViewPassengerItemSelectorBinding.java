/*
 * Wraps a ConstraintLayout root as a ViewBinding; the public constructor stores the given layout,
 * getRoot returns it, and no child views are found or held.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewPassengerItemSelectorBinding implements ViewBinding {

    private final ConstraintLayout rootView;


    public ViewPassengerItemSelectorBinding(@NonNull ConstraintLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
