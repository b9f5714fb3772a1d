package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import l0.a_2;

/**
 * Exposes only its SCTextView root; no child views are bound here.
 */
public final class ItemStopDetailsFilterBinding implements a_2 {
    @NonNull
    private SCTextView rootText;

    @Override
    @NonNull
    public SCTextView getRoot() {
        return rootText;
    }

}
