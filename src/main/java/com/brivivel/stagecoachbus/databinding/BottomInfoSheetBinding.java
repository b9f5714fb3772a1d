/*
 * Holds only a LinearLayout root with no child references; the public constructor takes the
 * inflated view, as no bind or inflate exists.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomInfoSheetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public BottomInfoSheetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
