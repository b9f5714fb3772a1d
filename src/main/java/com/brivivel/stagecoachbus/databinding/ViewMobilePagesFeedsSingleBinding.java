/*
 * Wraps a root typed as plain View, so any view can be passed to the constructor; getRoot returns
 * it and nothing else is bound.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMobilePagesFeedsSingleBinding implements ViewBinding {

    private final View rootView;


    public ViewMobilePagesFeedsSingleBinding(@NonNull View rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
