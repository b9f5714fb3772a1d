/*
 * Binds the editable payment-method row: a title text, a close button, a number text, an icon and
 * an expiry text under a ConstraintLayout root. inflate creates the layout using the parent only
 * for layout parameters and optionally adds it. bind then resolves the five children by id in
 * sequence. A missing child stops binding with an exception that names its resource.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewPaymentMethodEditBinding implements ViewBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SCTextView pan;

    @NonNull
    public final SCTextView cardholderName;

    @NonNull
    public final SCTextView expiredTextView;

    /**
     * Private; only bind creates instances, passing the root view first.
     */
    private ViewPaymentMethodEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SCTextView cardholderName, @NonNull ImageButton imageButton, @NonNull SCTextView pan, @NonNull ImageView imageView, @NonNull SCTextView expiredTextView) {
        this.rootView = constraintLayout;
        this.cardholderName = cardholderName;
        this.closeButton = imageButton;
        this.pan = pan;
        this.iconImage = imageView;
        this.expiredTextView = expiredTextView;
    }

    @NonNull
    public static ViewPaymentMethodEditBinding bind(@NonNull View view) {
        // cardholderName comes from R.id.paymentMethodTitleText, and the error message uses that
        // resource name.
        int id = R.id.paymentMethodTitleText;
        SCTextView cardholderName = (SCTextView) ViewBindings.findChildViewById(view, R.id.paymentMethodTitleText);
        if (cardholderName != null) {
            id = R.id.closeButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
            if (imageButton != null) {
                // pan is read from R.id.subtitleText.
                id = R.id.subtitleText;
                SCTextView pan = (SCTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                if (pan != null) {
                    id = R.id.iconImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
                    if (imageView != null) {
                        // expiredTextView is read from R.id.valueText, so if only this view is
                        // missing the exception names valueText.
                        id = R.id.valueText;
                        SCTextView expiredTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.valueText);
                        if (expiredTextView != null) {
                            // The root cast requires the bound view to be a ConstraintLayout, and
                            // it runs only after all five children resolve.
                            return new ViewPaymentMethodEditBinding((ConstraintLayout) view, cardholderName, imageButton, pan, imageView, expiredTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewPaymentMethodEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params; the view is
        // added explicitly below if requested.
        View view = layoutInflater.inflate(R.layout.view_payment_method_edit, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it
        // directly; with false, a null parent is accepted.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding happens on the inflated child, not the parent, so lookups are confined to this
        // layout.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
