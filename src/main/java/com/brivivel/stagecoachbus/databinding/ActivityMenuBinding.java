/*
 * View binding for activity_menu with no child lookups: bind casts the given view to FrameLayout
 * and uses it both as the root and as menuLayout.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout menuLayout;
    @NonNull
    private final FrameLayout rootView;

    private ActivityMenuBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.menuLayout = frameLayout2;
    }

    @NonNull
    public static ActivityMenuBinding bind(@NonNull View view) {
        if (view != null) {
            // A view that is not a FrameLayout throws ClassCastException here; a null view skips
            // to the rootView exception below.
            FrameLayout frameLayout = (FrameLayout) view;
            return new ActivityMenuBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // Inflated unattached so bind receives the layout root; when z7 is true the view is
        // attached afterwards, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_menu, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
