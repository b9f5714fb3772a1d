package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root LinearLayout is held, and no child fields exist.
 */
public final class SearchFragmentBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
