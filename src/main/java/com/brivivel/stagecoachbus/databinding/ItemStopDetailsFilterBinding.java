/*
 * Implements ViewBinding for a stop-details filter item whose root, returned by getRoot, is itself
 * an SCTextView.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemStopDetailsFilterBinding implements ViewBinding {
    @NonNull
    private SCTextView rootText;

    @Override
    @NonNull
    public SCTextView getRoot() {
        return rootText;
    }

}
