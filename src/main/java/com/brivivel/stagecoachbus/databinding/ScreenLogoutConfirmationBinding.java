/*
 * Binds the confirm and cancel SCButton views of screen_logout_confirmation beside its
 * LinearLayout root. inflate builds the tree and calls bind, which finds both buttons by id and
 * throws a NullPointerException naming the first one it cannot find.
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
 * Views of screen_logout_confirmation that its screen code uses.
 */
public final class ScreenLogoutConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton confirm;

    @NonNull
    public final SCButton cancel;

    /**
     * Both parameters are SCButton, so the order in which bind passes them is the only thing
     * keeping confirm and cancel apart.
     */
    private ScreenLogoutConfirmationBinding(@NonNull LinearLayout rootView, @NonNull SCButton confirm, @NonNull SCButton cancel) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given for layout params only. Attaching is done next, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_logout_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenLogoutConfirmationBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // confirm is checked before cancel, so when both are absent the message names confirm.
        missingId: {
            id = R.id.confirm;
            SCButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.cancel;
            SCButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            return new ScreenLogoutConfirmationBinding((LinearLayout) rootView, confirm, cancel);
        }
        // id still holds the lookup that failed, and getResourceName expands it to its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
