/*
 * Wraps an SCTextView that is itself the whole layout root; the public constructor stores it and
 * getRoot returns it, with no child lookups.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleCommonSpinnerItemBinding implements ViewBinding {
    private final SCTextView rootView;

    public SimpleCommonSpinnerItemBinding(@NonNull SCTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SCTextView getRoot() {
        return rootView;
    }
}
