package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding exposes only its root view, with no child fields.
 */
public final class ViewMyMissingTicketsAlertBinding implements ViewBinding {

    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
