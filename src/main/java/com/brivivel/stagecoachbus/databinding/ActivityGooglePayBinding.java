/*
 * View binding for activity_google_pay, a FrameLayout root holding one required ProgressBar.
 * inflate creates the layout, attaches it only on request, then bind looks up the bar.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGooglePayBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final FrameLayout rootView;

    private ActivityGooglePayBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar2) {
        this.rootView = frameLayout;
        this.progressBar = progressBar2;
    }

    @NonNull
    public static ActivityGooglePayBinding bind(@NonNull View view) {
        // With only one required child no tracking variable is needed: a missing bar always
        // reports R.id.progressBar.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            // The root must be a FrameLayout, since the view is cast without a check.
            return new ActivityGooglePayBinding((FrameLayout) view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }

    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // attachToRoot stays false so the returned view is the layout root that bind expects; when
        // z7 is true the view is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_google_pay, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
