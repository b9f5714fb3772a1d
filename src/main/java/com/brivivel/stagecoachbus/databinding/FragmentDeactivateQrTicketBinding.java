/*
 * Wraps an inflated fragment_deactivate_qr_ticket tree, keeping its LinearLayout root with a
 * confirm button and a cancel button. The inflate overloads build the tree and pass it to bind,
 * which requires both buttons and throws NullPointerException naming the first it cannot find.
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
 * Views of fragment_deactivate_qr_ticket that its screen code uses.
 */
public final class FragmentDeactivateQrTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton confirmButton;

    @NonNull
    public final SCButton cancelButton;

    private FragmentDeactivateQrTicketBinding(@NonNull LinearLayout rootView, @NonNull SCButton confirmButton, @NonNull SCButton cancelButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeactivateQrTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by hand after inflating detached, so parent must be non-null when
     * it is true; a null parent with false leaves the root without parent-derived layout
     * parameters.
     */
    @NonNull
    public static FragmentDeactivateQrTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deactivate_qr_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeactivateQrTicketBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // confirmButton is searched first, so if both are missing the message names
        // R.id.confirmButton and cancelButton is never looked up.
        missingId: {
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

            // Both buttons found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new FragmentDeactivateQrTicketBinding((LinearLayout) rootView, confirmButton, cancelButton);
        }
        // getResourceName gives the package:type/name form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
