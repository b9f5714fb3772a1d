/*
 * Wraps a Toolbar as a ViewBinding with no child fields; the public constructor keeps the given
 * Toolbar and getRoot returns it.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
    private final Toolbar rootView;

    public ToolbarLayoutBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }
}
