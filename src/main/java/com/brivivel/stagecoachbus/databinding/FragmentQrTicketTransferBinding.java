/*
 * Inflates or wraps the QR ticket-transfer layout, a LinearLayout root with seven child views held
 * in the fields f, j, b, d, c, m and h. inflate creates the tree and calls bind, which searches
 * the seven ids in that order. bind constructs the binding only once all seven are found;
 * otherwise it throws a NullPointerException that names the first absent id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_qr_ticket_transfer that its screen code uses.
 */
public final class FragmentQrTicketTransferBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView f;

    @NonNull
    public final SCTextView j;

    @NonNull
    public final SCEditTextFullStyle b;

    /**
     * Declared as plain View, so a view of any class carrying R.id.d passes its lookup.
     */
    @NonNull
    public final View d;

    @NonNull
    public final SCTextView c;

    @NonNull
    public final SCButton m;

    @NonNull
    public final ProgressBar h;

    /**
     * Only bind calls this, after all seven lookups have returned non-null views.
     */
    private FragmentQrTicketTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView f, @NonNull SCTextView j, @NonNull SCEditTextFullStyle b, @NonNull View d, @NonNull SCTextView c, @NonNull SCButton m, @NonNull ProgressBar h) {
        this.rootView = rootView;
        this.f = f;
        this.j = j;
        this.b = b;
        this.d = d;
        this.c = c;
        this.m = m;
        this.h = h;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrTicketTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrTicketTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the inflated root, which bind casts;
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.fragment_qr_ticket_transfer, parent, false);
        // A true flag needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrTicketTransferBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups run in the order f, j, b, d, c, m, h and stop at the first null; e.g. if c is
        // missing, the first four were found, id is R.id.c, and m and h are never searched.
        missingId: {
            id = R.id.f;
            ImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.j;
            SCTextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.b;
            // Each typed lookup also casts, so a view with this id of a class other than
            // SCEditTextFullStyle throws ClassCastException here, not the missing-id exception.
            SCEditTextFullStyle b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.d;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.c;
            SCTextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.m;
            SCButton m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.h;
            ProgressBar h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            return new FragmentQrTicketTransferBinding((LinearLayout) rootView, f, j, b, d, c, m, h);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
