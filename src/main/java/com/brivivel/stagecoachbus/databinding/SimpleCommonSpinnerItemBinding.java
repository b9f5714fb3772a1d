package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import l0.a_2;

/**
 * The root itself is the SCTextView, and there are no child views.
 */
public final class SimpleCommonSpinnerItemBinding implements a_2 {
    private SCTextView rootView;

    @Override
    @NonNull
    public SCTextView getRoot() {
        return rootView;
    }
}
