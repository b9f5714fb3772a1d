/*
 * Inflates dialog_email_alert and holds its LinearLayout root with the closeButton, alertMessage
 * and okButton views found beneath it. bind checks these in declaration order and throws
 * NullPointerException naming the first that is missing, so a holder never has a null field.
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
 * Views of dialog_email_alert that its screen code uses.
 */
public final class DialogEmailAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the lookup to this ImageView type, so a view with this id of another type fails
     * with ClassCastException there.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SCTextView alertMessage;

    @NonNull
    public final SCButton okButton;

    private DialogEmailAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull SCTextView alertMessage, @NonNull SCButton okButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.alertMessage = alertMessage;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmailAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmailAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the root gets layout params from parent even when it is not
        // attached.
        View root = inflater.inflate(R.layout.dialog_email_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmailAlertBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.closeButton;
            // findChildViewById searches under rootView's children, not rootView itself; a
            // rootView that is not a ViewGroup finds nothing, so closeButton is reported missing.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.alertMessage;
            SCTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
            if (alertMessage == null) {
                break missingId;
            }

            id = R.id.okButton;
            SCButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // Only reached when all three views exist, so every field passed in is non-null.
            return new DialogEmailAlertBinding((LinearLayout) rootView, closeButton, alertMessage, okButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Message example: a missing okButton gives Missing required view with ID: followed by
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
