/*
 * Binds the activity_take_payment layout, exposing a FrameLayout container and a ProgressBar
 * within a FrameLayout root. The inflate overloads build the views and end in bind, which fails
 * fast with the resource name of the first absent child.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

public final class ActivityTakePaymentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityTakePaymentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTakePaymentBinding bind(@NonNull View rootView) {
        // container is looked up before progress_bar, and i tracks the current id. For example, a
        // layout without progress_bar yields a message naming R.id.progress_bar. The root is cast
        // to FrameLayout only once both are found.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (progressBar != null) {
                return new ActivityTakePaymentBinding((FrameLayout) rootView, frameLayout, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater receives the parent for layout params but never attaches; addView runs only
        // when attachToParent is true, with a non-null viewGroup.
        View viewInflate = inflater.inflate(R.layout.activity_take_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
