/*
 * Inflates or wraps the fragment_activate_qr_ticket layout and holds its LinearLayout root with
 * five text views and two buttons, all required. Each inflate overload ends in bind, which
 * searches for the seven children by id in declaration order; the first one not found stops the
 * search and is reported by name in a NullPointerException, otherwise a holder with every field
 * set is returned.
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
 * Views of fragment_activate_qr_ticket that its screen code uses.
 */
public final class FragmentActivateQrTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Five SCTextView fields in a row share one type, so a mix-up in the constructor argument
     * order at the end of bind would compile and bind text to the wrong view.
     */
    @NonNull
    public final SCTextView titleText;

    @NonNull
    public final SCTextView statusText;

    @NonNull
    public final SCTextView activationDateTextView;

    @NonNull
    public final SCTextView expirationDateTextView;

    @NonNull
    public final SCTextView openTicketLink;

    @NonNull
    public final SCButton confirmButton;

    @NonNull
    public final SCButton dismissButton;

    /**
     * Private; bind is its only caller and passes views only after each lookup succeeded.
     */
    private FragmentActivateQrTicketBinding(@NonNull LinearLayout rootView, @NonNull SCTextView titleText, @NonNull SCTextView statusText, @NonNull SCTextView activationDateTextView, @NonNull SCTextView expirationDateTextView, @NonNull SCTextView openTicketLink, @NonNull SCButton confirmButton, @NonNull SCButton dismissButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.statusText = statusText;
        this.activationDateTextView = activationDateTextView;
        this.expirationDateTextView = expirationDateTextView;
        this.openTicketLink = openTicketLink;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivateQrTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so the root keeps no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivateQrTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root itself when asked; a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_activate_qr_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivateQrTicketBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Seven lookups run in order and stop at the first null; e.g. if activationDateTextView is
        // missing, titleText and statusText have been found, the later four are never searched,
        // and the message names activationDateTextView.
        missingId: {
            id = R.id.titleText;
            SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.statusText;
            SCTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.activationDateTextView;
            SCTextView activationDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (activationDateTextView == null) {
                break missingId;
            }

            id = R.id.expirationDateTextView;
            SCTextView expirationDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (expirationDateTextView == null) {
                break missingId;
            }

            id = R.id.openTicketLink;
            // A view of a class other than SCTextView under this id would throw ClassCastException
            // at this assignment instead of reaching the null check.
            SCTextView openTicketLink = ViewBindings.findChildViewById(rootView, id);
            if (openTicketLink == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            SCButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.dismissButton;
            SCButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            return new FragmentActivateQrTicketBinding((LinearLayout) rootView, titleText, statusText, activationDateTextView, expirationDateTextView, openTicketLink, confirmButton, dismissButton);
        }
        // Only reached through a break, so id holds the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
