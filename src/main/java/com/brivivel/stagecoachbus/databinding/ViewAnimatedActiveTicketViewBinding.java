/*
 * Wraps a FrameLayout root as a ViewBinding with no child fields; the public constructor stores it
 * and getRoot returns that same FrameLayout.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewAnimatedActiveTicketViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public ViewAnimatedActiveTicketViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
