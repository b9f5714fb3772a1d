/*
 * Binds a LinearLayout root and its one required SCTextViewButtonRole child, stored as
 * purchasesButton. bind throws a NullPointerException naming R.id.purchasesButton if that child is
 * absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewButtonRole;

public final class LayoutMobileTicketPurchasesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextViewButtonRole purchasesButton;

    private LayoutMobileTicketPurchasesBinding(@NonNull LinearLayout linearLayout, @NonNull SCTextViewButtonRole sCTextViewButtonRole) {
        this.rootView = linearLayout;
        this.purchasesButton = sCTextViewButtonRole;
    }

    @NonNull
    public static LayoutMobileTicketPurchasesBinding bind(@NonNull View view) {
        // With a single child, the ID is repeated in the throw rather than kept in a variable, so
        // both uses must stay in step.
        SCTextViewButtonRole sCTextViewButtonRole = (SCTextViewButtonRole) ViewBindings.findChildViewById(view, R.id.purchasesButton);
        if (sCTextViewButtonRole != null) {
            // The root is cast only after the child lookup succeeds. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutMobileTicketPurchasesBinding((LinearLayout) view, sCTextViewButtonRole);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.purchasesButton)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
