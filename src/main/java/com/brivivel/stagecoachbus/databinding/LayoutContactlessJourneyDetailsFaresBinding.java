/*
 * Binds a LinearLayout row holding four required FareChipViews. The chips are found by the generic
 * IDs fareChipOne to fareChipFour and stored under descriptive field names. bind looks up the
 * chips in order and casts the root along the way. It either returns the binding or throws a
 * NullPointerException that names the first absent ID. The root also fills the fareRow field.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.FareChipView;

public final class LayoutContactlessJourneyDetailsFaresBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FareChipView incompleteJourney;

    @NonNull
    public final FareChipView refundApplied;

    @NonNull
    public final FareChipView weeklyCapped;

    @NonNull
    public final FareChipView dailyCapped;

    /**
     * fareRow is the root LinearLayout itself, not a separate child view.
     */
    @NonNull
    public final LinearLayout fareRow;

    /**
     * Parameter order does not match field order. The root is passed twice, first as rootView and
     * then as fareRow.
     */
    private LayoutContactlessJourneyDetailsFaresBinding(@NonNull LinearLayout linearLayout, @NonNull FareChipView fareChipView, @NonNull FareChipView fareChipView2, @NonNull LinearLayout linearLayout2, @NonNull FareChipView fareChipView3, @NonNull FareChipView fareChipView4) {
        this.rootView = linearLayout;
        this.refundApplied = fareChipView;
        this.dailyCapped = fareChipView2;
        this.fareRow = linearLayout2;
        this.weeklyCapped = fareChipView3;
        this.incompleteJourney = fareChipView4;
    }

    @NonNull
    public static LayoutContactlessJourneyDetailsFaresBinding bind(@NonNull View view) {
        // IDs map to fields as follows: fareChipOne to refundApplied, fareChipTwo to dailyCapped,
        // fareChipThree to weeklyCapped, and fareChipFour to incompleteJourney. Reordering the
        // chips in the layout changes which chip each field receives.
        int i = R.id.fareChipOne;
        FareChipView fareChipView = (FareChipView) ViewBindings.findChildViewById(view, R.id.fareChipOne);
        if (fareChipView != null) {
            i = R.id.fareChipTwo;
            FareChipView fareChipView2 = (FareChipView) ViewBindings.findChildViewById(view, R.id.fareChipTwo);
            if (fareChipView2 != null) {
                // The root cast comes after two lookups. A missing fareChipOne or fareChipTwo is
                // reported before any ClassCastException from a root that is not a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.fareChipThree;
                FareChipView fareChipView3 = (FareChipView) ViewBindings.findChildViewById(view, R.id.fareChipThree);
                if (fareChipView3 != null) {
                    i = R.id.fareChipFour;
                    FareChipView fareChipView4 = (FareChipView) ViewBindings.findChildViewById(view, R.id.fareChipFour);
                    if (fareChipView4 != null) {
                        return new LayoutContactlessJourneyDetailsFaresBinding(linearLayout, fareChipView, fareChipView2, linearLayout, fareChipView3, fareChipView4);
                    }
                }
            }
        }
        // i names the last ID tried, which is the first one found absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
