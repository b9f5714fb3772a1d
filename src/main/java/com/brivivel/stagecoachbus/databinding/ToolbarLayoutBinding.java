package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import l0.a_2;

/**
 * Holds just the root Toolbar, with no child view fields.
 */
public final class ToolbarLayoutBinding implements a_2 {
    private Toolbar rootView;

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }
}
