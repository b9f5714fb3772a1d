/*
 * Inflates dialog_email_alert_sign_up and binds its LinearLayout root plus four required views:
 * closeButton, titleText, confirmButton and cancelButton. Callers either inflate here, optionally
 * adding the root to a parent, or pass an existing tree to bind; both paths end in the same lookup
 * and null check.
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
 * Views of dialog_email_alert_sign_up that its screen code uses.
 */
public final class DialogEmailAlertSignUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SCTextView titleText;

    @NonNull
    public final SCButton confirmButton;

    @NonNull
    public final SCButton cancelButton;

    private DialogEmailAlertSignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull SCTextView titleText, @NonNull SCButton confirmButton, @NonNull SCButton cancelButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmailAlertSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmailAlertSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the next step decide attachment while
        // the root still gets parent's layout params.
        View root = inflater.inflate(R.layout.dialog_email_alert_sign_up, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, after
            // inflation has run.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmailAlertSignUpBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups run in the order the views are declared; a miss jumps past the constructor call
        // to the throw below.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            SCButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            SCButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // All four lookups succeeded here; the cast then needs the layout root to be a
            // LinearLayout.
            return new DialogEmailAlertSignUpBinding((LinearLayout) rootView, closeButton, titleText, confirmButton, cancelButton);
        }
        // The failure is an unchecked NullPointerException, so callers need no try; if several
        // views are missing, only the first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
