package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import l0.a_2;

/**
 * Only the root LinearLayout is held, and no child fields exist.
 */
public final class SearchFragmentBinding implements a_2 {
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
