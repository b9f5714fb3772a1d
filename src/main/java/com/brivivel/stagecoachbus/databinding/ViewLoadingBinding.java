/*
 * Holds only the FrameLayout root handed to its public constructor and returns it from getRoot; no
 * children are looked up or stored.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadingBinding implements ViewBinding {

    private final FrameLayout rootView;


    public ViewLoadingBinding(@NonNull FrameLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
