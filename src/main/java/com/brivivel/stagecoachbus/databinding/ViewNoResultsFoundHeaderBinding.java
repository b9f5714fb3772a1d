/*
 * Stores the header's LinearLayout root, passed in through the public constructor, and returns it
 * from getRoot; child views are reached only through that root.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewNoResultsFoundHeaderBinding implements ViewBinding {

    private final LinearLayout rootView;


    public ViewNoResultsFoundHeaderBinding(@NonNull LinearLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
