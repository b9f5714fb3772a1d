package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import l0.a_2;

/**
 * Holds only a root View, and this binding exposes no children.
 */
public final class ViewAlertBinding implements a_2 {
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
