/*
 * Binds the bottom sheet layout, exposing the FrameLayout under bottom_sheet_container as
 * container and the ImageView under bottom_sheet_image as imageView within a ConstraintLayout
 * root. Only bind is offered, so inflation happens elsewhere.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

public final class BottomSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    private BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        // The container is looked up before the image, and i is updated between them so the
        // exception names whichever is absent first. The root is cast to ConstraintLayout only
        // after both are found.
        int i = R.id.bottom_sheet_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.bottom_sheet_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                return new BottomSheetBinding((ConstraintLayout) rootView, frameLayout, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
