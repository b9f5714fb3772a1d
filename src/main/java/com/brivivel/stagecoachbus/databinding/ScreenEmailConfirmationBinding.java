/*
 * Gives typed access to the emailText label and the confirmButton of the screen_email_confirmation
 * layout, whose root is a LinearLayout. inflate creates the layout detached, may add it to a
 * parent, and calls bind. bind looks up both views by id and casts the root, or throws naming the
 * first id not found.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of screen_email_confirmation that its screen code uses.
 */
public final class ScreenEmailConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView emailText;

    @NonNull
    public final SCButton confirmButton;

    private ScreenEmailConfirmationBinding(@NonNull LinearLayout rootView, @NonNull SCTextView emailText, @NonNull SCButton confirmButton) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root below keeps these as two steps,
        // so the root is attached only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.screen_email_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenEmailConfirmationBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // emailText is sought first, so when both views are absent the message names emailText. If
        // only confirmButton is missing, it names confirmButton.
        missingId: {
            id = R.id.emailText;
            SCTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            SCButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new ScreenEmailConfirmationBinding((LinearLayout) rootView, emailText, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
