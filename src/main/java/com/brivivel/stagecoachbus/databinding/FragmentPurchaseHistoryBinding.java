/*
 * Inflates or wraps the purchase-history layout: a LinearLayout root holding an included toolbar,
 * a RecyclerView, a noTickets SCTextView and a ProgressBar. inflate passes the new tree to bind,
 * which finds the four ids in order. The toolbar's view is wrapped in its own
 * ToolbarWithoutRefreshBinding before the rest are searched. A missing id ends bind with a
 * NullPointerException that names it.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_purchase_history that its screen code uses.
 */
public final class FragmentPurchaseHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding for the included toolbar, not the toolbar view itself; the toolbar's
     * child views are reached through this object.
     */
    @NonNull
    public final ToolbarWithoutRefreshBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SCTextView noTickets;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentPurchaseHistoryBinding(@NonNull LinearLayout rootView, @NonNull ToolbarWithoutRefreshBinding toolbar, @NonNull RecyclerView recyclerView, @NonNull SCTextView noTickets, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.noTickets = noTickets;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false returns the layout's root, so bind
        // receives the LinearLayout itself.
        View root = inflater.inflate(R.layout.fragment_purchase_history, parent, false);
        // When true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseHistoryBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The toolbar is first found as a plain View, so a missing id reaches the shared
            // missing-id message before any nested bind runs.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs before recyclerView is searched, so the nested bind has already run even if a
            // later id turns out to be missing.
            ToolbarWithoutRefreshBinding toolbar = ToolbarWithoutRefreshBinding.bind(toolbarView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.noTickets;
            SCTextView noTickets = ViewBindings.findChildViewById(rootView, id);
            if (noTickets == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new FragmentPurchaseHistoryBinding((LinearLayout) rootView, toolbar, recyclerView, noTickets, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
