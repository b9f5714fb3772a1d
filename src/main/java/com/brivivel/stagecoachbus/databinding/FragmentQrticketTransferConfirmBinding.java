/*
 * Inflates or wraps the QR ticket-transfer confirmation layout: a LinearLayout root with a tvEmail
 * SCTextView and two SCButtons, btnConfirm and btnCancel. inflate hands the new tree to bind,
 * which finds the three ids in that order and returns a binding only if all exist. Otherwise bind
 * throws a NullPointerException carrying the first missing id's name.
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
 * Views of fragment_qrticket_transfer_confirm that its screen code uses.
 */
public final class FragmentQrticketTransferConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView tvEmail;

    @NonNull
    public final SCButton btnConfirm;

    /**
     * Same SCButton type as btnConfirm; the two are told apart only by their ids.
     */
    @NonNull
    public final SCButton btnCancel;

    private FragmentQrticketTransferConfirmBinding(@NonNull LinearLayout rootView, @NonNull SCTextView tvEmail, @NonNull SCButton btnConfirm, @NonNull SCButton btnCancel) {
        this.rootView = rootView;
        this.tvEmail = tvEmail;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrticketTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so the caller adds getRoot() where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrticketTransferConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, so bind sees the
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_qrticket_transfer_confirm, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrticketTransferConfirmBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // The break leaves id on the lookup that failed; e.g. a missing btnConfirm stops before
        // btnCancel is searched and the message names R.id.btnConfirm.
        missingId: {
            id = R.id.tvEmail;
            SCTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            SCButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            SCButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            return new FragmentQrticketTransferConfirmBinding((LinearLayout) rootView, tvEmail, btnConfirm, btnCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
