/*
 * Wraps screen_mobile_pages_feed, whose root is a NestedScrollView, and exposes the LinearLayout
 * under R.id.content_container as contentContainer. Both inflate overloads pass the inflated root
 * to bind. bind finds that one view and throws a NullPointerException naming it if it is absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

/**
 * Views of screen_mobile_pages_feed that its screen code uses.
 */
public final class ScreenMobilePagesFeedBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, and bind casts the incoming view to it, so a root of another
     * class fails with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout contentContainer;

    private ScreenMobilePagesFeedBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenMobilePagesFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMobilePagesFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding below keeps bind working on the inflated root. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.screen_mobile_pages_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMobilePagesFeedBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            // The layout id is content_container while the field is contentContainer; renaming the
            // id in the layout means changing this line.
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            return new ScreenMobilePagesFeedBinding((NestedScrollView) rootView, contentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
