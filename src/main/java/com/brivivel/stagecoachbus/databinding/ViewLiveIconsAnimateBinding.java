/*
 * Wraps an already inflated LinearLayout as a ViewBinding with no child references; getRoot
 * returns exactly the layout passed to the public constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLiveIconsAnimateBinding implements ViewBinding {

    private final LinearLayout rootView;


    public ViewLiveIconsAnimateBinding(@NonNull LinearLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
