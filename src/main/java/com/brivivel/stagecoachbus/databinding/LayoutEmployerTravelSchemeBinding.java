/*
 * Binds a LinearLayout root and its single button child, failing immediately if the child is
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

/**
 * Binding with one required child, enrollButton (R.id.schemeButton), under a LinearLayout root.
 */
public final class LayoutEmployerTravelSchemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextViewButtonRole enrollButton;

    private LayoutEmployerTravelSchemeBinding(@NonNull LinearLayout linearLayout, @NonNull SCTextViewButtonRole sCTextViewButtonRole) {
        this.rootView = linearLayout;
        this.enrollButton = sCTextViewButtonRole;
    }

    @NonNull
    public static LayoutEmployerTravelSchemeBinding bind(@NonNull View view) {
        // With only one child there is no tracking variable. The ID appears both here and in the
        // throw below, so both must change together if the layout ID changes.
        SCTextViewButtonRole sCTextViewButtonRole = (SCTextViewButtonRole) ViewBindings.findChildViewById(view, R.id.schemeButton);
        if (sCTextViewButtonRole != null) {
            // The root is cast to LinearLayout only after the child is found. A root of another
            // type throws ClassCastException here.
            return new LayoutEmployerTravelSchemeBinding((LinearLayout) view, sCTextViewButtonRole);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.schemeButton)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
