/*
 * Holds the root LinearLayout of what_update_fragment and two of its child views, each found once
 * by ID. Both inflate methods end in bind, which looks up each required child in turn, casts the
 * root to LinearLayout and throws NullPointerException naming the first child it cannot find.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of what_update_fragment that its screen code uses.
 */
public final class WhatUpdateFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView wClose;

    @NonNull
    public final SCButton wName;

    private WhatUpdateFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView wClose, @NonNull SCButton wName) {
        this.rootView = rootView;
        this.wClose = wClose;
        this.wName = wName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching happens below, so bind always
        // gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.what_update_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatUpdateFragmentBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Any failed lookup breaks out of this block past the constructor to the shared error
        // path. Lookups run in order, so when both views are absent the message names wClose.
        missingId: {
            id = R.id.wClose;
            ImageView wClose = ViewBindings.findChildViewById(rootView, id);
            if (wClose == null) {
                break missingId;
            }

            id = R.id.wName;
            SCButton wName = ViewBindings.findChildViewById(rootView, id);
            if (wName == null) {
                break missingId;
            }

            return new WhatUpdateFragmentBinding((LinearLayout) rootView, wClose, wName);
        }
        // Turns the int ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
