/*
 * View binding for activity_contactless: under a LinearLayout root it exposes the fragment
 * container used as the navigation host and a nested toolbar binding. inflate creates the layout
 * and attaches it only on request. bind resolves both children and throws with the missing id when
 * one is absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.brivivel.stagecoachbus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContactlessBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nested binding built from the included toolbar view; its own fields come from that view, not
     * from this root.
     */
    @NonNull
    public final LayoutToolbarWithTitleBasketNavSupportBinding toolbarWithTitle;

    private ActivityContactlessBinding(@NonNull LinearLayout linearLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull LayoutToolbarWithTitleBasketNavSupportBinding layoutToolbarWithTitleBasketNavSupportBinding) {
        this.rootView = linearLayout;
        this.fragmentContainer = fragmentContainerView;
        this.toolbarWithTitle = layoutToolbarWithTitleBasketNavSupportBinding;
    }

    @NonNull
    public static ActivityContactlessBinding bind(@NonNull View view) {
        // The lookup order decides which id the exception reports: the nav host container first,
        // then toolbar.
        int i7 = R.id.activity_contactless_nav_host_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.activity_contactless_nav_host_fragment);
        if (fragmentContainerView != null) {
            i7 = R.id.toolbar;
            // The toolbar is fetched as a plain View because it is handed to
            // LayoutToolbarWithTitleBasketNavSupportBinding.bind, which resolves the included
            // layout's children itself.
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (findChildViewById != null) {
                // The cast requires the passed view to be a LinearLayout; any other root type
                // fails here with a ClassCastException.
                return new ActivityContactlessBinding((LinearLayout) view, fragmentContainerView, LayoutToolbarWithTitleBasketNavSupportBinding.bind(findChildViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }

    @NonNull
    public static ActivityContactlessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityContactlessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // Inflates without attaching so bind receives the layout's own root; when z7 is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_contactless, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
