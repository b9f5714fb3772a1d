/*
 * Wraps a LinearLayout root supplied by the caller; getRoot returns the same instance, and no
 * child views are looked up or kept.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOxfordTubeBinding implements ViewBinding {

    private final LinearLayout rootView;


    public ViewOxfordTubeBinding(@NonNull LinearLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
