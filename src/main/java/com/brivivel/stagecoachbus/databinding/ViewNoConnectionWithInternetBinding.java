/*
 * Wraps a RelativeLayout root for the ViewBinding interface; the public constructor takes the
 * already inflated layout, and getRoot returns that same instance with no children bound.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewNoConnectionWithInternetBinding implements ViewBinding {

    private final RelativeLayout rootView;


    public ViewNoConnectionWithInternetBinding(@NonNull RelativeLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
