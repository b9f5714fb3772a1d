/*
 * Binds a payment-option card: an inner card layout, a logo, a title, a subtitle and an arrow
 * image, under a ConstraintLayout root. inflate builds the layout without attaching it, adds it to
 * the parent only on request, and hands the new view to bind. bind looks up each child by id and
 * throws if any is absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewPaymentOptionCardBinding implements ViewBinding {

    @NonNull
    public final ImageView secondaryButtonImageView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SCTextView subtitleText;

    @NonNull
    public final SCTextView titleText;

    /**
     * Argument order follows the lookups in bind, not the order in which the fields are declared.
     */
    private ViewPaymentOptionCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull SCTextView titleText, @NonNull ImageView imageView2, @NonNull SCTextView subtitleText) {
        this.rootView = constraintLayout;
        this.cardLayout = constraintLayout2;
        this.logoImageView = imageView;
        this.titleText = titleText;
        this.secondaryButtonImageView = imageView2;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ViewPaymentOptionCardBinding bind(@NonNull View view) {
        // The first lookup is the inner card; if it is absent, id still holds R.id.cardLayout and
        // the exception names it.
        int id = R.id.cardLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardLayout);
        if (constraintLayout != null) {
            id = R.id.iconImage;
            // logoImageView is bound from R.id.iconImage, and titleText and subtitleText from
            // paymentOption-prefixed ids.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
            if (imageView != null) {
                id = R.id.paymentOptionTitleText;
                SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(view, R.id.paymentOptionTitleText);
                if (titleText != null) {
                    // secondaryButtonImageView comes from R.id.arrowIcon.
                    id = R.id.arrowIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowIcon);
                    if (imageView2 != null) {
                        id = R.id.paymentOptionSubtitleText;
                        SCTextView subtitleText = (SCTextView) ViewBindings.findChildViewById(view, R.id.paymentOptionSubtitleText);
                        if (subtitleText != null) {
                            // The root view is cast to ConstraintLayout only after all five
                            // children are found.
                            return new ViewPaymentOptionCardBinding((ConstraintLayout) view, constraintLayout, imageView, titleText, imageView2, subtitleText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewPaymentOptionCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent is used only for layout params; attaching is
        // handled by the flag below.
        View view = layoutInflater.inflate(R.layout.view_payment_option_card, viewGroup, false);
        // A true flag needs a non-null viewGroup because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind searches the inflated view, so the returned binding's root is the new child rather
        // than the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
