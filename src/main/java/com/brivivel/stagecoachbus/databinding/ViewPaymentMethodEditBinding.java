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

/**
 * Binding for the payment method edit row. The root is cast to ConstraintLayout in bind.
 */
public final class ViewPaymentMethodEditBinding implements ViewBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SCTextView subtitleText;

    @NonNull
    public final SCTextView titleText;

    @NonNull
    public final SCTextView valueText;

    private ViewPaymentMethodEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SCTextView titleText, @NonNull ImageButton imageButton, @NonNull SCTextView subtitleText, @NonNull ImageView imageView, @NonNull SCTextView valueText) {
        this.rootView = constraintLayout;
        this.titleText = titleText;
        this.closeButton = imageButton;
        this.subtitleText = subtitleText;
        this.iconImage = imageView;
        this.valueText = valueText;
    }

    @NonNull
    public static ViewPaymentMethodEditBinding bind(@NonNull View view) {
        // titleText comes from R.id.paymentMethodTitleText, and the error message uses that
        // resource name.
        int id = R.id.paymentMethodTitleText;
        SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(view, R.id.paymentMethodTitleText);
        if (titleText != null) {
            id = R.id.closeButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
            if (imageButton != null) {
                id = R.id.subtitleText;
                SCTextView subtitleText = (SCTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                if (subtitleText != null) {
                    id = R.id.iconImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
                    if (imageView != null) {
                        id = R.id.valueText;
                        SCTextView valueText = (SCTextView) ViewBindings.findChildViewById(view, R.id.valueText);
                        if (valueText != null) {
                            // The root cast happens only after all five children are found.
                            return new ViewPaymentMethodEditBinding((ConstraintLayout) view, titleText, imageButton, subtitleText, imageView, valueText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewPaymentMethodEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the parent supplies only layout parameters. Attaching follows
        // attachToParent.
        View view = layoutInflater.inflate(R.layout.view_payment_method_edit, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind receives the inflated view, so getRoot is the new layout whether or not it was
        // attached.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
