/*
 * Looks up the positive and negative SCButton of the email verification dialog layout once and
 * holds them with its LinearLayout root for screen code to read. Creation always goes through
 * bind, directly or through either inflate overload, so a binding exists only when both buttons
 * were found.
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

/**
 * Views of fragment_email_verification_dialog that its screen code uses.
 */
public final class FragmentEmailVerificationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton positiveButton;

    @NonNull
    public final SCButton negativeButton;

    private FragmentEmailVerificationDialogBinding(@NonNull LinearLayout rootView, @NonNull SCButton positiveButton, @NonNull SCButton negativeButton) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_email_verification_dialog, parent, false);
        // Attaching is done here rather than by the inflater because, with attachToRoot true, the
        // inflater would return the parent instead of the inflated root that bind needs. A true
        // flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailVerificationDialogBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // findChildViewById searches the descendants of rootView, not rootView itself. The lookups
        // run positive then negative, and id keeps the one that failed.
        missingId: {
            id = R.id.positiveButton;
            SCButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            SCButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            return new FragmentEmailVerificationDialogBinding((LinearLayout) rootView, positiveButton, negativeButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the message ends in
        // id/negativeButton when only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
