/*
 * View binding for the activity_area_picker layout. inflate builds the layout without attaching
 * it, adds it to a parent only on request, then calls bind. bind looks up three required children
 * and wraps them with the root. bind also works on an already inflated view; it throws if a
 * required child is missing or if the root is not a FrameLayout.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.brivivel.stagecoachbus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * mainContainer is the FrameLayout found by R.id.mainContainer and toolbar is the Toolbar found by
 * R.id.toolbar, the one the activity sets as its action bar.
 */
public final class ActivityAreaPickerBinding implements ViewBinding {
    /**
     * Found by R.id.relativeLayout, the first child that bind checks.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final Toolbar toolbar;

    private ActivityAreaPickerBinding(@NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout2, @NonNull Toolbar toolbar2) {
        this.rootView = frameLayout;
        this.relativeLayout = relativeLayout2;
        this.mainContainer = frameLayout2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static ActivityAreaPickerBinding bind(@NonNull View view) {
        // i7 always holds the id about to be looked up, so the exception for a failed lookup names
        // that id. The lookup order is relativeLayout, mainContainer, toolbar.
        int i7 = R.id.relativeLayout;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeLayout);
        if (relativeLayout2 != null) {
            i7 = R.id.mainContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.mainContainer);
            if (frameLayout != null) {
                i7 = R.id.toolbar;
                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar2 != null) {
                    return new ActivityAreaPickerBinding((FrameLayout) view, relativeLayout2, frameLayout, toolbar2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }

    @NonNull
    public static ActivityAreaPickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAreaPickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent; the parent is still used for layout params. Attaching happens below only when z7
        // is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_area_picker, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
