/*
 * Keeps typed references to a ProgressBar and an SCButton from the payment_buttons_section layout
 * after its children are merged into a caller's parent. inflate attaches the children and passes
 * the parent to bind, which finds both ids and either builds the holder or throws naming the first
 * one missing.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of payment_buttons_section that its screen code uses.
 */
public final class PaymentButtonsSectionBinding implements ViewBinding {
    /**
     * Typed as View because bind accepts any root; inflate passes the caller's parent here.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SCButton buttonChangePaymentMethod;

    private PaymentButtonsSectionBinding(@NonNull View rootView, @NonNull ProgressBar progress, @NonNull SCButton buttonChangePaymentMethod) {
        this.rootView = rootView;
        this.progress = progress;
        this.buttonChangePaymentMethod = buttonChangePaymentMethod;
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
    public static PaymentButtonsSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here, with a message naming the argument, before the inflater
        // runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.payment_buttons_section, parent);
        return bind(parent);
    }

    @NonNull
    public static PaymentButtonsSectionBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // If progress is found but buttonChangePaymentMethod is not, the second break leaves id at
        // R.id.buttonChangePaymentMethod. Control then drops to the throw below and no binding is
        // created.
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.buttonChangePaymentMethod;
            SCButton buttonChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangePaymentMethod == null) {
                break missingId;
            }

            return new PaymentButtonsSectionBinding(rootView, progress, buttonChangePaymentMethod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
