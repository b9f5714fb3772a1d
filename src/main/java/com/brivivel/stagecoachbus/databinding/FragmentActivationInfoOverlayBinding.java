/*
 * Inflates or wraps the fragment_activation_info_overlay layout, holding its LinearLayout root and
 * one required ImageView stored as d; bind either returns the holder or throws a
 * NullPointerException naming R.id.d when that view is absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

/**
 * Views of fragment_activation_info_overlay that its screen code uses.
 */
public final class FragmentActivationInfoOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView d;

    private FragmentActivationInfoOverlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView d) {
        this.rootView = rootView;
        this.d = d;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivationInfoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationInfoOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not left to the inflater; addView below does it when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_activation_info_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivationInfoOverlayBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // One lookup, one break: a null result skips the return and falls to the throw with id
        // still set to R.id.d.
        missingId: {
            id = R.id.d;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            // A root of any class other than LinearLayout fails at this cast with
            // ClassCastException.
            return new FragmentActivationInfoOverlayBinding((LinearLayout) rootView, d);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
