/*
 * Binds the activity_university_search layout: an app bar, a nested toolbar binding, a custom edit
 * field and a list inside a ConstraintLayout root. bind checks the children in order and stops at
 * the first absent id, naming it in a NullPointerException. The inflate overloads build the layout
 * from its resource and route through bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;

public final class ActivityUniversitySearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ToolbarBackBtnAndTitleInTheCenterBinding toolbar;

    @NonNull
    public final SCEditTextFullStyle educationalEstablishmentEditField;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityUniversitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull ToolbarBackBtnAndTitleInTheCenterBinding toolbar, @NonNull SCEditTextFullStyle educationalEstablishmentEditField, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.educationalEstablishmentEditField = educationalEstablishmentEditField;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUniversitySearchBinding bind(@NonNull View rootView) {
        View viewFindViewById;
        int i = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
        // appBar and university_toolbar are checked together. Because of short-circuiting, i is
        // set to university_toolbar only once appBar exists, so this throw names whichever of the
        // two was missing.
        if (appBarLayout == null || (viewFindViewById = ViewBindings.findChildViewById(rootView, (i = R.id.university_toolbar))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // The toolbar binding is built before the remaining lookups, so it already exists if a
        // later id is missing and the second throw is reached.
        ToolbarBackBtnAndTitleInTheCenterBinding toolbarBackBtnAndTitleInTheCenterBindingBind = ToolbarBackBtnAndTitleInTheCenterBinding.bind(viewFindViewById);
        // Field names differ from the ids here: searchView feeds
        // educationalEstablishmentEditField, and university_list feeds recyclerView.
        i = R.id.searchView;
        SCEditTextFullStyle sCEditTextFullStyle = (SCEditTextFullStyle) ViewBindings.findChildViewById(rootView, i);
        if (sCEditTextFullStyle != null) {
            i = R.id.university_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                return new ActivityUniversitySearchBinding((ConstraintLayout) rootView, appBarLayout, toolbarBackBtnAndTitleInTheCenterBindingBind, sCEditTextFullStyle, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityUniversitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUniversitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, then adds to viewGroup only when attachToParent is true,
        // which then needs a non-null viewGroup.
        View viewInflate = inflater.inflate(R.layout.activity_university_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
