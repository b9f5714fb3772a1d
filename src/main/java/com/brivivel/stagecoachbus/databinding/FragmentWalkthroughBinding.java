/*
 * Wraps the fragment_walkthrough layout, whose root is a RelativeLayout, and exposes no child
 * views. bind only checks for null and casts.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivel.stagecoachbus.R;

/**
 * Views of fragment_walkthrough that its screen code uses.
 */
public final class FragmentWalkthroughBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentWalkthroughBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent given here only shapes the root's layout params. Attaching is done below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_walkthrough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalkthroughBinding bind(@NonNull View rootView) {
        // A null rootView throws here with the message rootView, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a RelativeLayout fails here with a ClassCastException.
        return new FragmentWalkthroughBinding((RelativeLayout) rootView);
    }
}
