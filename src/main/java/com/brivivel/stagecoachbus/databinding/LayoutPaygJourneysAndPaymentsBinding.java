/*
 * Binds a LinearLayout root and its five required SCTextViews, found by the short IDs journeys,
 * payments, total, fee and note. bind looks these up in order and casts the root only after all
 * five exist. It either returns the binding or throws a NullPointerException naming the first
 * absent ID.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class LayoutPaygJourneysAndPaymentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView feeText;

    @NonNull
    public final SCTextView journeysText;

    @NonNull
    public final SCTextView noteText;

    @NonNull
    public final SCTextView paymentsText;

    @NonNull
    public final SCTextView totalText;

    /**
     * Parameters follow lookup order: journeys, payments, total, fee, then note. This differs from
     * the alphabetical field order above.
     */
    private LayoutPaygJourneysAndPaymentsBinding(@NonNull LinearLayout linearLayout, @NonNull SCTextView sCTextView, @NonNull SCTextView sCTextView2, @NonNull SCTextView sCTextView3, @NonNull SCTextView sCTextView4, @NonNull SCTextView sCTextView5) {
        this.rootView = linearLayout;
        this.journeysText = sCTextView;
        this.paymentsText = sCTextView2;
        this.totalText = sCTextView3;
        this.feeText = sCTextView4;
        this.noteText = sCTextView5;
    }

    @NonNull
    public static LayoutPaygJourneysAndPaymentsBinding bind(@NonNull View view) {
        // Each short ID maps to the field with the Text suffix; for example, R.id.fee fills
        // feeText. If journeys, payments and total are found but fee is null, i equals R.id.fee at
        // the throw.
        int i = R.id.journeys;
        SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.journeys);
        if (sCTextView != null) {
            i = R.id.payments;
            SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.payments);
            if (sCTextView2 != null) {
                i = R.id.total;
                SCTextView sCTextView3 = (SCTextView) ViewBindings.findChildViewById(view, R.id.total);
                if (sCTextView3 != null) {
                    i = R.id.fee;
                    SCTextView sCTextView4 = (SCTextView) ViewBindings.findChildViewById(view, R.id.fee);
                    if (sCTextView4 != null) {
                        i = R.id.note;
                        SCTextView sCTextView5 = (SCTextView) ViewBindings.findChildViewById(view, R.id.note);
                        if (sCTextView5 != null) {
                            // The root cast comes last, so any missing child is reported before a
                            // wrong root type causes ClassCastException.
                            return new LayoutPaygJourneysAndPaymentsBinding((LinearLayout) view, sCTextView, sCTextView2, sCTextView3, sCTextView4, sCTextView5);
                        }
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
