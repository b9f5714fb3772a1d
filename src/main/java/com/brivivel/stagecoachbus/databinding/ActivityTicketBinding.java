package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTicketBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
