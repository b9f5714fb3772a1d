/*
 * Gives typed access to the text views of the disruption info row. bind looks up six required
 * SCTextView children in a fixed order, stops at the first one not found and throws naming it.
 * Otherwise it wraps the root and all six views in a new instance. There are no nested bindings,
 * so every check happens in this one method.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of item_disruptions_info that its screen code uses.
 */
public final class ItemDisruptionsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView situationTitle;

    @NonNull
    public final SCTextView situationSummary;

    @NonNull
    public final SCTextView situationDescription;

    /**
     * Looked up as an SCTextView like the others; if the layout declares a different class under
     * readMoreButton, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SCTextView readMoreButton;

    @NonNull
    public final SCTextView situationValidity;

    @NonNull
    public final SCTextView situationUpdateTime;

    private ItemDisruptionsInfoBinding(@NonNull LinearLayout rootView, @NonNull SCTextView situationTitle, @NonNull SCTextView situationSummary, @NonNull SCTextView situationDescription, @NonNull SCTextView readMoreButton, @NonNull SCTextView situationValidity, @NonNull SCTextView situationUpdateTime) {
        this.rootView = rootView;
        this.situationTitle = situationTitle;
        this.situationSummary = situationSummary;
        this.situationDescription = situationDescription;
        this.readMoreButton = readMoreButton;
        this.situationValidity = situationValidity;
        this.situationUpdateTime = situationUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDisruptionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so layout_* attributes on the XML root are ignored and the
        // caller decides where the row goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDisruptionsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater generate layout parameters
        // for that container; addView below attaches only when requested.
        View root = inflater.inflate(R.layout.item_disruptions_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDisruptionsInfoBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.situationTitle;
            // findChildViewById searches the children of rootView and returns null when none
            // carries the id; that null is what triggers the break.
            SCTextView situationTitle = ViewBindings.findChildViewById(rootView, id);
            if (situationTitle == null) {
                break missingId;
            }

            id = R.id.situationSummary;
            SCTextView situationSummary = ViewBindings.findChildViewById(rootView, id);
            if (situationSummary == null) {
                break missingId;
            }

            id = R.id.situationDescription;
            SCTextView situationDescription = ViewBindings.findChildViewById(rootView, id);
            if (situationDescription == null) {
                break missingId;
            }

            id = R.id.readMoreButton;
            SCTextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (readMoreButton == null) {
                break missingId;
            }

            id = R.id.situationValidity;
            SCTextView situationValidity = ViewBindings.findChildViewById(rootView, id);
            if (situationValidity == null) {
                break missingId;
            }

            // Last check: with the first five found and situationUpdateTime absent, id is
            // R.id.situationUpdateTime when control leaves the block.
            id = R.id.situationUpdateTime;
            SCTextView situationUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (situationUpdateTime == null) {
                break missingId;
            }

            // The argument order matches the constructor's parameters; reordering the lookups
            // above would not change which field each view lands in, only which missing id is
            // reported first.
            return new ItemDisruptionsInfoBinding((LinearLayout) rootView, situationTitle, situationSummary, situationDescription, readMoreButton, situationValidity, situationUpdateTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
