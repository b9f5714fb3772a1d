/*
 * View binding for activity_my_basket: a CoordinatorLayout root whose only required child is the
 * included toolbar, exposed as a nested ToolbarWithLockIconBinding. inflate builds the layout and
 * bind connects it.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.stagecoachbus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyBasketBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Built from the view with id R.id.toolbar, so its own fields come from the included layout
     * under that view.
     */
    @NonNull
    public final ToolbarWithLockIconBinding toolbarWithLockIcon;

    private ActivityMyBasketBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ToolbarWithLockIconBinding toolbarWithLockIconBinding) {
        this.rootView = coordinatorLayout;
        this.toolbarWithLockIcon = toolbarWithLockIconBinding;
    }

    @NonNull
    public static ActivityMyBasketBinding bind(@NonNull View view) {
        // Fetched as a plain View because the nested binding's bind does the typed lookups inside
        // the include. If the id is absent, the error names R.id.toolbar.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (findChildViewById != null) {
            return new ActivityMyBasketBinding((CoordinatorLayout) view, ToolbarWithLockIconBinding.bind(findChildViewById));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }

    @NonNull
    public static ActivityMyBasketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMyBasketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // attachToRoot is false so bind gets the layout root; when z7 is true the view is attached
        // afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_my_basket, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
