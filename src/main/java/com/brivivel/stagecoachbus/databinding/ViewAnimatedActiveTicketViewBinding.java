package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import l0.a_2;

/**
 * Holds just the root FrameLayout, and no child views are bound.
 */
public final class ViewAnimatedActiveTicketViewBinding implements a_2 {
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
