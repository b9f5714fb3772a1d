/*
 * Binds the activity_splash_screen layout: a Lottie animation view, a guideline and an image view
 * inside a ConstraintLayout root. inflate builds the view tree from the layout resource and hands
 * it to bind, which must find all three children by id before it constructs the binding. The
 * one-argument inflate makes the same call with no parent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivivel.stagecoachbus.R;

public final class ActivitySplashScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView;

    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull Guideline guideline, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.guideline = guideline;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Lookups run animation_view, guideline, image_view, and i is updated before each one. If,
        // say, the guideline is absent, i still equals R.id.guideline when control falls through
        // to the throw, and the message names it.
        int i = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
        if (lottieAnimationView != null) {
            i = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
            if (guideline != null) {
                i = R.id.image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    return new ActivitySplashScreenBinding((ConstraintLayout) rootView, lottieAnimationView, guideline, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout params; adding the view is done separately when
        // attachToParent is true, which requires a non-null viewGroup.
        View viewInflate = inflater.inflate(R.layout.activity_splash_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
