/*
 * Gives typed access to the toolbar, tab strip and pager of the fragment_tickets layout. Both
 * inflate overloads end in bind. bind finds each required child by id in a fixed order, then
 * either builds the holder or throws naming the first id it could not find.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivivel.stagecoachbus.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_tickets that its screen code uses.
 */
public final class FragmentTicketsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built over the included toolbar view, not a View itself, so its own child
     * views are reached through it.
     */
    @NonNull
    public final ToolbarWithMenuBinding toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentTicketsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarWithMenuBinding toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root for that parent.
        // Attaching happens on the next lines, and it throws if parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketsBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step sets id before searching, so breaking out of this block leaves id on the view
        // that was not found.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarWithMenuBinding toolbar = ToolbarWithMenuBinding.bind(toolbarView);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
            return new FragmentTicketsBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager);
        }
        // If tabLayout were absent, the message would end with its full resource name, of the form
        // package:id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
