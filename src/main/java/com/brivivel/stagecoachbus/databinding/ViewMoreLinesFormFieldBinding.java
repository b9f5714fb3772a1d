/*
 * Gives a RelativeLayout root the ViewBinding interface; it takes the layout through its public
 * constructor, stores it once, and binds no child views by id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMoreLinesFormFieldBinding implements ViewBinding {

    private final RelativeLayout rootView;


    public ViewMoreLinesFormFieldBinding(@NonNull RelativeLayout rootView) {

    
    this.rootView = rootView;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
