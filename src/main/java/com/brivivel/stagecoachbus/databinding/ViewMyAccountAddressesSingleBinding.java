/*
 * Wraps a RelativeLayout that the caller has already inflated; the binding holds only that root,
 * set once in the constructor and returned unchanged by getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMyAccountAddressesSingleBinding implements ViewBinding {

    private final RelativeLayout rootView;


    public ViewMyAccountAddressesSingleBinding(@NonNull RelativeLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
