/*
 * Gives typed references to a CardView root and its eight required children, seven SCTextViews and
 * one HorizontalTripBreakdownView, so callers avoid repeated view lookups. inflate builds the
 * item_suggested_route layout without attaching it, adds it to the parent when asked, then hands
 * it to bind. bind looks up each child by ID in a fixed order. It either builds the binding or
 * throws a NullPointerException that names the first ID it could not find. All fields are final
 * and are set once in the private constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.planner.HorizontalTripBreakdownView;

public final class ItemSuggestedRouteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SCTextView arrivalText;

    @NonNull
    public final SCTextView changesText;

    @NonNull
    public final SCTextView departureText;

    @NonNull
    public final SCTextView durationText;

    @NonNull
    public final SCTextView priceText;

    @NonNull
    public final SCTextView statusText;

    @NonNull
    public final HorizontalTripBreakdownView tripBreakdown;

    @NonNull
    public final SCTextView titleText;

    /**
     * Parameters arrive in the order bind finds them, which differs from the field declaration
     * order. Swapping two SCTextView arguments would still compile but would wire the wrong text
     * view to a field.
     */
    private ItemSuggestedRouteBinding(@NonNull CardView cardView, @NonNull SCTextView sCTextView, @NonNull HorizontalTripBreakdownView horizontalTripBreakdownView, @NonNull SCTextView sCTextView2, @NonNull SCTextView sCTextView3, @NonNull SCTextView sCTextView4, @NonNull SCTextView sCTextView5, @NonNull SCTextView sCTextView6, @NonNull SCTextView sCTextView7) {
        this.rootView = cardView;
        this.titleText = sCTextView;
        this.tripBreakdown = horizontalTripBreakdownView;
        this.durationText = sCTextView2;
        this.priceText = sCTextView3;
        this.changesText = sCTextView4;
        this.departureText = sCTextView5;
        this.arrivalText = sCTextView6;
        this.statusText = sCTextView7;
    }

    @NonNull
    public static ItemSuggestedRouteBinding bind(@NonNull View view) {
        // i holds the ID being looked up and is reassigned before each lookup, so the single throw
        // at the end can report which child was absent. For example, if titleText and
        // tripBreakdown are found but durationText is null, the nesting falls through with i equal
        // to R.id.durationText.
        int i = R.id.titleText;
        SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.titleText);
        if (sCTextView != null) {
            i = R.id.tripBreakdown;
            HorizontalTripBreakdownView horizontalTripBreakdownView = (HorizontalTripBreakdownView) ViewBindings.findChildViewById(view, R.id.tripBreakdown);
            if (horizontalTripBreakdownView != null) {
                i = R.id.durationText;
                SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.durationText);
                if (sCTextView2 != null) {
                    i = R.id.priceText;
                    SCTextView sCTextView3 = (SCTextView) ViewBindings.findChildViewById(view, R.id.priceText);
                    if (sCTextView3 != null) {
                        i = R.id.changesText;
                        SCTextView sCTextView4 = (SCTextView) ViewBindings.findChildViewById(view, R.id.changesText);
                        if (sCTextView4 != null) {
                            i = R.id.departureText;
                            SCTextView sCTextView5 = (SCTextView) ViewBindings.findChildViewById(view, R.id.departureText);
                            if (sCTextView5 != null) {
                                i = R.id.arrivalText;
                                SCTextView sCTextView6 = (SCTextView) ViewBindings.findChildViewById(view, R.id.arrivalText);
                                if (sCTextView6 != null) {
                                    i = R.id.statusText;
                                    SCTextView sCTextView7 = (SCTextView) ViewBindings.findChildViewById(view, R.id.statusText);
                                    if (sCTextView7 != null) {
                                        // The root is cast to CardView only after every child has
                                        // been found. A root of another type therefore fails here
                                        // with ClassCastException rather than with the
                                        // missing-view NullPointerException.
                                        return new ItemSuggestedRouteBinding((CardView) view, sCTextView, horizontalTripBreakdownView, sCTextView2, sCTextView3, sCTextView4, sCTextView5, sCTextView6, sCTextView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSuggestedRouteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with a non-null parent and attachToParent false still lets LayoutInflater
        // build layout params from the parent. Attaching by hand keeps the returned view as the
        // item root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_suggested_route, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing child throws only after the view has already been
        // added to the parent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
