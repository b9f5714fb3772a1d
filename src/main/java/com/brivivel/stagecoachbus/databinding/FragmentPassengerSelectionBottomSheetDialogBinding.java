/*
 * Inflates or wraps the passenger-selection bottom sheet layout: a FrameLayout root with a
 * description text, a PassengersSelectorView, a done button, a plain background View and a
 * ProgressBar. inflate feeds the new tree to bind, which resolves the five child ids in that
 * order. bind calls the private constructor only when all five are found; otherwise it throws with
 * the first missing id's name.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.picker.passengers.PassengersSelectorView;

/**
 * Views of fragment_passenger_selection_bottom_sheet_dialog that its screen code uses.
 */
public final class FragmentPassengerSelectionBottomSheetDialogBinding implements ViewBinding {
    /**
     * Root cast to FrameLayout in bind; getRoot returns it with that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SCTextView description;

    @NonNull
    public final PassengersSelectorView passengerSelector;

    @NonNull
    public final SCButton doneButton;

    /**
     * Declared as plain View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View progressBarBackground;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentPassengerSelectionBottomSheetDialogBinding(@NonNull FrameLayout rootView, @NonNull SCTextView description, @NonNull PassengersSelectorView passengerSelector, @NonNull SCButton doneButton, @NonNull View progressBarBackground, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.description = description;
        this.passengerSelector = passengerSelector;
        this.doneButton = doneButton;
        this.progressBarBackground = progressBarBackground;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassengerSelectionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassengerSelectionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root rather than parent,
        // and bind gets the same input whether or not the view is attached.
        View root = inflater.inflate(R.layout.fragment_passenger_selection_bottom_sheet_dialog, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassengerSelectionBottomSheetDialogBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that
        // failed; e.g. if doneButton is missing, description and passengerSelector were found and
        // progressBarBackground and progressBar are never searched.
        missingId: {
            id = R.id.description;
            SCTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.passengerSelector;
            // The assignment casts to PassengersSelectorView, so a view with this id of another
            // class throws ClassCastException here instead of reaching the missing-id message.
            PassengersSelectorView passengerSelector = ViewBindings.findChildViewById(rootView, id);
            if (passengerSelector == null) {
                break missingId;
            }

            id = R.id.doneButton;
            SCButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.progressBarBackground;
            View progressBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (progressBarBackground == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if bind was given a root of another
            // type.
            return new FragmentPassengerSelectionBottomSheetDialogBinding((FrameLayout) rootView, description, passengerSelector, doneButton, progressBarBackground, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
