/*
 * Inflates or wraps the layout with an image, a title, a link-styled description and one action
 * button under a LinearLayout root. inflate creates the view tree and hands it to bind, which
 * finds the four children in declaration order and builds the binding only if all exist. Otherwise
 * it throws a NullPointerException that carries the resource name of the first missing id.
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
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithCustomLinkStyle;

/**
 * Views of fragment_one_action_btn_and_text_link that its screen code uses.
 */
public final class FragmentOneActionBtnAndTextLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SCTextView title;

    /**
     * Typed as SCTextViewWithCustomLinkStyle, so a view with this id of any other class passes the
     * null check but fails the implicit cast at its assignment in bind with a ClassCastException.
     */
    @NonNull
    public final SCTextViewWithCustomLinkStyle description;

    @NonNull
    public final SCButton btnAction;

    private FragmentOneActionBtnAndTextLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull SCTextView title, @NonNull SCTextViewWithCustomLinkStyle description, @NonNull SCButton btnAction) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
        this.description = description;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneActionBtnAndTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOneActionBtnAndTextLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the return value the inflated root, which
        // is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_one_action_btn_and_text_link, parent, false);
        // parent must be non-null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneActionBtnAndTextLinkBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups stop at the first null; e.g. a missing btnAction lets imageView, title and
        // description be found first, and then the message names R.id.btnAction.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            SCTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            SCTextViewWithCustomLinkStyle description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.btnAction;
            SCButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            // ClassCastException here if the inflated root is a view other than a LinearLayout.
            return new FragmentOneActionBtnAndTextLinkBinding((LinearLayout) rootView, imageView, title, description, btnAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
