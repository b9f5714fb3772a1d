/*
 * Binds the views of a layout whose root is a LinearLayout. bind looks up four required children
 * by resource ID beneath the given root and builds a holder of typed references only if all four
 * are present; otherwise it throws, naming the first missing ID. getRoot hands back the same root
 * view that was passed to bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentQrticketTransferSuccessBinding implements ViewBinding {
    public final SCButton b;
    public final LinearLayout contentLayout;
    public final SCTextView f;
    private final LinearLayout rootView;
    public final ImageView successIcon;
    public final SCTextView titleText;

    private FragmentQrticketTransferSuccessBinding(LinearLayout linearLayout, SCButton sCButton, SCTextView sCTextView, ImageView imageView, LinearLayout linearLayout2, SCTextView sCTextView2) {
        this.rootView = linearLayout;
        this.b = sCButton;
        this.f = sCTextView;
        this.successIcon = imageView;
        // contentLayout is never looked up by its own ID; bind passes the root here, so
        // contentLayout and getRoot() are the same object.
        this.contentLayout = linearLayout2;
        this.titleText = sCTextView2;
    }

    public static FragmentQrticketTransferSuccessBinding bind(View view) {
        // i always holds the ID currently being searched for, so when a lookup returns null and
        // the nesting falls through, the exception names exactly that ID. For example, if button
        // and messageText exist but successIcon does not, i is R.id.successIcon at the throw.
        int i = R.id.button;
        SCButton sCButton = (SCButton) ViewBindings.findChildViewById(view, R.id.button);
        if (sCButton != null) {
            i = R.id.messageText;
            SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.messageText);
            if (sCTextView != null) {
                i = R.id.successIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.successIcon);
                if (imageView != null) {
                    // The root is cast only after the first three children are found; a root that
                    // is not a LinearLayout fails here with ClassCastException rather than with
                    // the missing-view message.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.titleText;
                    SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                    if (sCTextView2 != null) {
                        return new FragmentQrticketTransferSuccessBinding(linearLayout, sCButton, sCTextView, imageView, linearLayout, sCTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
