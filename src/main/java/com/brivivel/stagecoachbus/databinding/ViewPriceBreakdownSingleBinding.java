/*
 * Puts the three views of the view_price_breakdown_single layout into typed fields after the
 * layout is inflated straight into a caller's ViewGroup. inflate adds the layout to parent and
 * passes parent to bind, so parent becomes the binding's root. bind looks up titleText, priceText
 * and groupPassengerClassesContainer below that root, in that order. It then either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of view_price_breakdown_single that its screen code uses.
 */
public final class ViewPriceBreakdownSingleBinding implements ViewBinding {
    /**
     * This is the parent given to inflate or the view given to bind. It is never cast, so any View
     * type is accepted, and getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SCTextView titleText;

    @NonNull
    public final SCTextView priceText;

    @NonNull
    public final LinearLayout groupPassengerClassesContainer;

    private ViewPriceBreakdownSingleBinding(@NonNull View rootView, @NonNull SCTextView titleText, @NonNull SCTextView priceText, @NonNull LinearLayout groupPassengerClassesContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.groupPassengerClassesContainer = groupPassengerClassesContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's children straight into parent, which becomes the root.
     */
    @NonNull
    public static ViewPriceBreakdownSingleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument form attaches the layout to parent and returns
        // parent. The return value is therefore not needed, and bind searches parent itself.
        inflater.inflate(R.layout.view_price_breakdown_single, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPriceBreakdownSingleBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.titleText;
            SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            SCTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.groupPassengerClassesContainer;
            LinearLayout groupPassengerClassesContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupPassengerClassesContainer == null) {
                break missingId;
            }

            return new ViewPriceBreakdownSingleBinding(rootView, titleText, priceText, groupPassengerClassesContainer);
        }
        // getResourceName turns the int left in id into the full resource name. If priceText is
        // missing, for example, the message ends in id/priceText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
