/*
 * Wraps an inflated RelativeLayout as a ViewBinding with no child fields. getRoot returns exactly
 * the view passed to the public constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListViewMyTicketsHeaderZeroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public ListViewMyTicketsHeaderZeroBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
