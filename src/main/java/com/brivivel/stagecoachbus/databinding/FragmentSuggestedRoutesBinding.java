/*
 * Wraps a ConstraintLayout-rooted layout holding a title, an app bar, a scroll view with a
 * RecyclerView, and an included toolbar. bind resolves each required child in turn and stops at
 * the first null with an exception that names that ID. The toolbar is found as a plain View and
 * handed to the toolbar layout's own binding, so the result nests one binding inside another.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSuggestedRoutesBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final RecyclerView routesList;
    public final NestedScrollView scrollView;
    /**
     * This is a nested binding for the included toolbar rather than a view; the toolbar's own
     * views are reached through this object.
     */
    public final ToolbarBackBtnAndTitleInTheCenterBinding toolbar;
    public final SCTextView titleText;
    private final ConstraintLayout rootView;

    private FragmentSuggestedRoutesBinding(ConstraintLayout constraintLayout, SCTextView sCTextView, AppBarLayout appBarLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView, ToolbarBackBtnAndTitleInTheCenterBinding toolbarBackBtnAndTitleInTheCenterBinding) {
        this.rootView = constraintLayout;
        this.titleText = sCTextView;
        this.appBar = appBarLayout;
        this.scrollView = nestedScrollView;
        this.routesList = recyclerView;
        this.toolbar = toolbarBackBtnAndTitleInTheCenterBinding;
    }

    public static FragmentSuggestedRoutesBinding bind(View view) {
        // Lookup order decides which ID is reported when several are absent. The title is checked
        // first, so a layout missing both the title and the list reports only
        // suggestedRoutesTitle.
        int i = R.id.suggestedRoutesTitle;
        SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.suggestedRoutesTitle);
        if (sCTextView != null) {
            i = R.id.app_bar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
            if (appBarLayout != null) {
                i = R.id.scrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                if (nestedScrollView != null) {
                    i = R.id.routesList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.routesList);
                    if (recyclerView != null) {
                        i = R.id.toolbar;
                        // Fetched as an untyped View because only the nested binding needs its
                        // type. Any exception thrown inside that nested bind propagates out of
                        // this method unchanged.
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            return new FragmentSuggestedRoutesBinding((ConstraintLayout) view, sCTextView, appBarLayout, nestedScrollView, recyclerView, ToolbarBackBtnAndTitleInTheCenterBinding.bind(toolbarView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
