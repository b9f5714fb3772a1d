/*
 * Wraps a RelativeLayout root with no id-bound children; callers build it through the public
 * constructor, since it has no bind or inflate.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CellAreaRowBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public CellAreaRowBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
