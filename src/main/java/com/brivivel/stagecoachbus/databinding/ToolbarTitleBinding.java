/*
 * Wraps an SCTextView that forms the entire layout; the public constructor stores it and getRoot
 * returns it with no child lookups.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarTitleBinding implements ViewBinding {
    private final SCTextView rootView;

    public ToolbarTitleBinding(@NonNull SCTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SCTextView getRoot() {
        return rootView;
    }
}
