/*
 * Keeps a typed reference to the single PayButton of the payment_button_with_google_pay layout
 * after its children are merged into a caller's parent. inflate attaches the children to the
 * parent and passes the parent to bind, which either finds the button by id or throws with its
 * resource name.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.google.android.gms.wallet.button.PayButton;

/**
 * Views of payment_button_with_google_pay that its screen code uses.
 */
public final class PaymentButtonWithGooglePayBinding implements ViewBinding {
    /**
     * When built by inflate, this is the caller's parent rather than a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final PayButton googlePayButton;

    private PaymentButtonWithGooglePayBinding(@NonNull View rootView, @NonNull PayButton googlePayButton) {
        this.rootView = rootView;
        this.googlePayButton = googlePayButton;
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
    public static PaymentButtonWithGooglePayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a message naming the argument, before any inflation
        // starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.payment_button_with_google_pay, parent);
        return bind(parent);
    }

    @NonNull
    public static PaymentButtonWithGooglePayBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // With one required view, the break can only leave id set to R.id.googlePayButton, so the
        // message always names that id.
        missingId: {
            id = R.id.googlePayButton;
            PayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
            if (googlePayButton == null) {
                break missingId;
            }

            return new PaymentButtonWithGooglePayBinding(rootView, googlePayButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
