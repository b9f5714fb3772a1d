/*
 * Keeps typed references to the three views of the payment_button_with_card layout once its
 * children are merged into a caller's parent. inflate adds the children to that parent and passes
 * the parent to bind, which finds each view by id and either builds the holder or throws naming
 * the first id it could not find. Because the parent is the root, getRoot returns the caller's own
 * container.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of payment_button_with_card that its screen code uses.
 */
public final class PaymentButtonWithCardBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the caller's parent, so the binding exposes a
     * root it did not create.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout buttonPay;

    @NonNull
    public final ImageView imagePaymentMethod;

    @NonNull
    public final SCTextView textDescription;

    private PaymentButtonWithCardBinding(@NonNull View rootView, @NonNull LinearLayout buttonPay, @NonNull ImageView imagePaymentMethod, @NonNull SCTextView textDescription) {
        this.rootView = rootView;
        this.buttonPay = buttonPay;
        this.imagePaymentMethod = imagePaymentMethod;
        this.textDescription = textDescription;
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
    public static PaymentButtonWithCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes the inflater attach the new views to parent. bind then searches
        // the whole parent, so views already in it that carry the same ids could be matched
        // instead.
        inflater.inflate(R.layout.payment_button_with_card, parent);
        return bind(parent);
    }

    @NonNull
    public static PaymentButtonWithCardBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // A null lookup breaks out with id still holding that view's id, so the constructor is
        // skipped. If only textDescription is absent, id ends as R.id.textDescription.
        missingId: {
            id = R.id.buttonPay;
            LinearLayout buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) {
                break missingId;
            }

            id = R.id.imagePaymentMethod;
            ImageView imagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (imagePaymentMethod == null) {
                break missingId;
            }

            id = R.id.textDescription;
            SCTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            return new PaymentButtonWithCardBinding(rootView, buttonPay, imagePaymentMethod, textDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
