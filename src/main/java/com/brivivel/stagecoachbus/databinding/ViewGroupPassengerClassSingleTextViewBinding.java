/*
 * Provides the one required SCTextView of the view_group_passenger_class_single_text_view layout,
 * found by ID among a root view's children. inflate attaches the layout's views to a given parent
 * and binds against that parent. bind on its own can wrap an existing tree, and it throws naming
 * the ID if the view is absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of view_group_passenger_class_single_text_view that its screen code uses.
 */
public final class ViewGroupPassengerClassSingleTextViewBinding implements ViewBinding {
    /**
     * This stays the caller's parent after inflate, so getRoot can return a view that holds more
     * than passengerClassText.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SCTextView passengerClassText;

    private ViewGroupPassengerClassSingleTextViewBinding(@NonNull View rootView, @NonNull SCTextView passengerClassText) {
        this.rootView = rootView;
        this.passengerClassText = passengerClassText;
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
    public static ViewGroupPassengerClassSingleTextViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so a null parent is rejected here before the
        // inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are added to parent at this point and stay there even if the lookup
        // in bind fails.
        inflater.inflate(R.layout.view_group_passenger_class_single_text_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewGroupPassengerClassSingleTextViewBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            // findChildViewById searches every child of rootView, including children that existed
            // before inflate, and returns the first match.
            id = R.id.passengerClassText;
            SCTextView passengerClassText = ViewBindings.findChildViewById(rootView, id);
            if (passengerClassText == null) {
                break missingId;
            }

            // This line is reached only when passengerClassText was found, so the @NonNull field
            // holds.
            return new ViewGroupPassengerClassSingleTextViewBinding(rootView, passengerClassText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
