/*
 * Wraps an inflated ConstraintLayout as a ViewBinding with no child fields. The public constructor
 * stores the root, and getRoot returns it unchanged.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTicketMiddlePartBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public LayoutTicketMiddlePartBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
