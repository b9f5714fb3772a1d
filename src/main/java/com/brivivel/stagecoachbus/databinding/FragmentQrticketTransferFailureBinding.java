/*
 * Inflates or wraps the QR ticket-transfer failure layout, a LinearLayout root with two SCButtons,
 * btnSettings and btnClose. inflate builds the tree and calls bind, which finds btnSettings and
 * then btnClose and returns a binding only if both are present. Otherwise bind throws a
 * NullPointerException that names the absent id.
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
 * Views of fragment_qrticket_transfer_failure that its screen code uses.
 */
public final class FragmentQrticketTransferFailureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton btnSettings;

    @NonNull
    public final SCButton btnClose;

    private FragmentQrticketTransferFailureBinding(@NonNull LinearLayout rootView, @NonNull SCButton btnSettings, @NonNull SCButton btnClose) {
        this.rootView = rootView;
        this.btnSettings = btnSettings;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrticketTransferFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrticketTransferFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent, because attachToRoot is false here.
        View root = inflater.inflate(R.layout.fragment_qrticket_transfer_failure, parent, false);
        // parent must be non-null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrticketTransferFailureBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // If both buttons are missing, only btnSettings is reported, because the first null lookup
        // breaks out.
        missingId: {
            id = R.id.btnSettings;
            SCButton btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btnClose;
            SCButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            return new FragmentQrticketTransferFailureBinding((LinearLayout) rootView, btnSettings, btnClose);
        }
        // The int id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
