/*
 * Wraps an inflated NestedScrollView as a ViewBinding with no child references. The caller passes
 * the root to the public constructor, and getRoot returns it unchanged.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHasLinkedContactlessCardsBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    public LayoutHasLinkedContactlessCardsBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
