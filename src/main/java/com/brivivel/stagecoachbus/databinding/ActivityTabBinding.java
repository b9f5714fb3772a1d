/*
 * Binds the activity_tab layout, whose root view is itself the DrawerLayout, so no child lookup is
 * made; inflate builds the layout and passes it to bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.brivivel.stagecoachbus.R;

public final class ActivityTabBinding implements ViewBinding {

    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    private ActivityTabBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView and drawerLayout end up as the same object. The cast throws ClassCastException if
     * the root is not a DrawerLayout, and a null root raises a NullPointerException with the
     * message rootView.
     */
    @NonNull
    public static ActivityTabBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            return new ActivityTabBinding(drawerLayout, drawerLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is deferred: the view is added to viewGroup only when attachToParent is true.
        View viewInflate = inflater.inflate(R.layout.activity_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
