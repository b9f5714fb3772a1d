/*
 * View binding for activity_login_register, whose root FrameLayout has no required children, so
 * bind only wraps the view it is given.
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

public final class ActivityLoginRegisterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityLoginRegisterBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View view) {
        // This null check takes the place of child lookups: a null view throws a
        // NullPointerException with the message rootView, and a view that is not a FrameLayout
        // fails at the cast.
        if (view != null) {
            return new ActivityLoginRegisterBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // attachToRoot is false so the returned view is the layout root rather than viewGroup;
        // when z7 is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_login_register, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
