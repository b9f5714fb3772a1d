/*
 * Keeps typed references to the buttonPay container and the textName label of the
 * payment_button_with_paypal layout after its children are merged into a caller's parent. inflate
 * attaches them and hands the parent to bind, which looks up both ids in order and throws for the
 * first one that is absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of payment_button_with_paypal that its screen code uses.
 */
public final class PaymentButtonWithPaypalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout buttonPay;

    @NonNull
    public final SCTextView textName;

    private PaymentButtonWithPaypalBinding(@NonNull View rootView, @NonNull LinearLayout buttonPay, @NonNull SCTextView textName) {
        this.rootView = rootView;
        this.buttonPay = buttonPay;
        this.textName = textName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's children straight into parent, which becomes the root.
     */
    @NonNull
    public static PaymentButtonWithPaypalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent itself, so no separate addView is needed and
        // its return value is ignored. bind works on parent directly.
        inflater.inflate(R.layout.payment_button_with_paypal, parent);
        return bind(parent);
    }

    @NonNull
    public static PaymentButtonWithPaypalBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups run buttonPay first, then textName. If neither exists, the break happens at the
        // first one, so the message names buttonPay rather than textName.
        missingId: {
            id = R.id.buttonPay;
            LinearLayout buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) {
                break missingId;
            }

            id = R.id.textName;
            SCTextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            return new PaymentButtonWithPaypalBinding(rootView, buttonPay, textName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
