/*
 * Binds the activity_transfer layout: a FragmentContainerView under id nav_host_fragment and a
 * nested toolbar binding inside a LinearLayout root. The inflate overloads build the view tree and
 * pass it to bind, which must find both children. The field fragmentContainer holds the
 * nav_host_fragment view.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

public final class ActivityTransferBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ToolbarBackBtnAndTitleInTheCenterBinding toolbar;

    private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull ToolbarBackBtnAndTitleInTheCenterBinding toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The raw toolbar view is wrapped with ToolbarBackBtnAndTitleInTheCenterBinding.bind, so the
     * toolbar field exposes that binding's members rather than the plain view. The root is cast to
     * LinearLayout only after both lookups succeed.
     */
    @NonNull
    public static ActivityTransferBinding bind(@NonNull View rootView) {
        // nav_host_fragment is checked first, then toolbar. i names whichever is missing first in
        // the exception.
        int i = R.id.nav_host_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
        if (fragmentContainerView != null) {
            i = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, i);
            if (toolbarView != null) {
                return new ActivityTransferBinding((LinearLayout) rootView, fragmentContainerView, ToolbarBackBtnAndTitleInTheCenterBinding.bind(toolbarView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attach false, the parent only supplies layout params. The view is added to
        // viewGroup afterwards when attachToParent is true, so viewGroup must not be null in that
        // case.
        View viewInflate = inflater.inflate(R.layout.activity_transfer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
