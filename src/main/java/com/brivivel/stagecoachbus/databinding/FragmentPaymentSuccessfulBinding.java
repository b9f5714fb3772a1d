/*
 * Inflates or wraps the payment-successful layout, a LinearLayout root with two SCTextViews.
 * inflate builds the tree and passes it to bind, which finds txtMain and then txtRefCode and
 * returns a binding only if both exist. If one is missing, bind throws a NullPointerException that
 * names it.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_payment_successful that its screen code uses.
 */
public final class FragmentPaymentSuccessfulBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView txtMain;

    @NonNull
    public final SCTextView txtRefCode;

    private FragmentPaymentSuccessfulBinding(@NonNull LinearLayout rootView, @NonNull SCTextView txtMain, @NonNull SCTextView txtRefCode) {
        this.rootView = rootView;
        this.txtMain = txtMain;
        this.txtRefCode = txtRefCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to its
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not parent, because attachToRoot is false; parent only
        // informs the layout params.
        View root = inflater.inflate(R.layout.fragment_payment_successful, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentSuccessfulBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // If txtMain is missing, the break leaves id as R.id.txtMain and txtRefCode is never
        // searched.
        missingId: {
            id = R.id.txtMain;
            SCTextView txtMain = ViewBindings.findChildViewById(rootView, id);
            if (txtMain == null) {
                break missingId;
            }

            id = R.id.txtRefCode;
            SCTextView txtRefCode = ViewBindings.findChildViewById(rootView, id);
            if (txtRefCode == null) {
                break missingId;
            }

            return new FragmentPaymentSuccessfulBinding((LinearLayout) rootView, txtMain, txtRefCode);
        }
        // getResourceName converts the int id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
