/*
 * Inflates or wraps the advisory layout: a LinearLayout root holding an icon ImageView, title and
 * description SCTextViews and an SCButton. Both inflate overloads end in bind, which looks up the
 * four ids one at a time and calls the private constructor only after all are found, so a returned
 * binding never holds a null view. If an id is absent, bind throws a NullPointerException that
 * names the first missing id.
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

/**
 * Views of fragment_one_action_btn_and_image_advisory that its screen code uses.
 */
public final class FragmentOneActionBtnAndImageAdvisoryBinding implements ViewBinding {
    /**
     * Same object bind was given, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SCTextView title;

    @NonNull
    public final SCTextView description;

    @NonNull
    public final SCButton actionButton;

    private FragmentOneActionBtnAndImageAdvisoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull SCTextView title, @NonNull SCTextView description, @NonNull SCButton actionButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneActionBtnAndImageAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOneActionBtnAndImageAdvisoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the call returns the layout's own root, which bind needs,
        // while parent still shapes its layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_one_action_btn_and_image_advisory, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneActionBtnAndImageAdvisoryBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // A failed lookup breaks out with id still holding the id just tried; e.g. if icon and
        // title are found but description is absent, id is R.id.description and the actionButton
        // lookup never runs.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            SCTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            SCTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.actionButton;
            SCButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentOneActionBtnAndImageAdvisoryBinding((LinearLayout) rootView, icon, title, description, actionButton);
        }
        // Turns the integer id into its full resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
