/*
 * Wraps a root typed only as View, with no child fields; the public constructor stores it and
 * getRoot returns it unchanged.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ToolbarWithBasketBinding implements ViewBinding {
    private final View rootView;

    public ToolbarWithBasketBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
