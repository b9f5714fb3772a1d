/*
 * Inflates or wraps the fragment_activate_ticket layout and holds its LinearLayout root plus five
 * required children: one ImageView, two SCTextViews and two SCButtons, each stored under a field
 * named like its id. Both inflate overloads lead to bind, which looks the children up in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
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
 * Views of fragment_activate_ticket that its screen code uses.
 */
public final class FragmentActivateTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView d;

    @NonNull
    public final SCTextView c;

    @NonNull
    public final SCTextView e;

    @NonNull
    public final SCButton i;

    @NonNull
    public final SCButton b;

    /**
     * Arguments follow field order; c and e, and i and b, share types, so swapping either pair in
     * the call at the end of bind would still compile.
     */
    private FragmentActivateTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView d, @NonNull SCTextView c, @NonNull SCTextView e, @NonNull SCButton i, @NonNull SCButton b) {
        this.rootView = rootView;
        this.d = d;
        this.c = c;
        this.e = e;
        this.i = i;
        this.b = b;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivateTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivateTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does so for a true attachToParent, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_activate_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivateTicketBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups run d, c, e, i, b; if c is absent the block is left at once, so the message
        // names c whether or not e, i or b exist.
        missingId: {
            id = R.id.d;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.c;
            SCTextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.e;
            SCTextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.i;
            SCButton i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.b;
            SCButton b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root; any other class throws ClassCastException
            // here.
            return new FragmentActivateTicketBinding((LinearLayout) rootView, d, c, e, i, b);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
