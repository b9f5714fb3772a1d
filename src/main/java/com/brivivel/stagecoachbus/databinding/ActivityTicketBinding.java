/*
 * Holds only the FrameLayout root of its layout; with no bind or inflate, callers construct it
 * directly from that view.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTicketBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    public ActivityTicketBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
