package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import l0.a_2;

/**
 * The root is typed as a plain View, so callers get no subtype-specific methods from getRoot.
 */
public final class ToolbarWithBasketBinding implements a_2 {
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
