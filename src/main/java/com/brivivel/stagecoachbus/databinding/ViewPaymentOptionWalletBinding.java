/*
 * Binds the wallet payment option: a title, an account text, an unlink image and an inner
 * container, all under a LinearLayout root. inflate creates the view without attaching it, adds it
 * to the parent when asked, and binds the new view. bind resolves four children in order and
 * throws with the resource name of the first one not found.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewPaymentOptionWalletBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView accountEmail;

    @NonNull
    public final SCTextView titleText;

    @NonNull
    public final LinearLayout walletContainer;

    @NonNull
    public final ImageView unlinkPayPalButton;

    /**
     * Private; parameters follow bind's lookup order, with the root first.
     */
    private ViewPaymentOptionWalletBinding(@NonNull LinearLayout linearLayout, @NonNull SCTextView titleText, @NonNull LinearLayout linearLayout2, @NonNull SCTextView accountEmail, @NonNull ImageView unlinkPayPalButton) {
        this.rootView = linearLayout;
        this.titleText = titleText;
        this.walletContainer = linearLayout2;
        this.accountEmail = accountEmail;
        this.unlinkPayPalButton = unlinkPayPalButton;
    }

    @NonNull
    public static ViewPaymentOptionWalletBinding bind(@NonNull View view) {
        // All three ids carry a wallet prefix, unlike the field names titleText and accountEmail.
        int id = R.id.walletTitleText;
        SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(view, R.id.walletTitleText);
        if (titleText != null) {
            id = R.id.walletContainer;
            // walletContainer is looked up by id, unlike the root, which is the bound view itself.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.walletContainer);
            if (linearLayout != null) {
                id = R.id.walletSubtitleText;
                SCTextView accountEmail = (SCTextView) ViewBindings.findChildViewById(view, R.id.walletSubtitleText);
                if (accountEmail != null) {
                    id = R.id.unlinkPayPalButton;
                    // This lookup passes id directly, which was just set to
                    // R.id.unlinkPayPalButton, so it searches the same resource the error would
                    // name.
                    ImageView unlinkPayPalButton = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (unlinkPayPalButton != null) {
                        // The bound view must be a LinearLayout for this cast to succeed.
                        return new ViewPaymentOptionWalletBinding((LinearLayout) view, titleText, linearLayout, accountEmail, unlinkPayPalButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewPaymentOptionWalletBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only, since attachToRoot is false.
        View view = layoutInflater.inflate(R.layout.view_payment_option_wallet, viewGroup, false);
        // With attachToParent true, viewGroup must not be null because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The binding wraps the new child view, not the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
