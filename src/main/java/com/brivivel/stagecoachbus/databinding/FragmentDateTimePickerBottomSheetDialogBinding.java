/*
 * Binds the LinearLayout root of an inflated fragment_date_time_picker_bottom_sheet_dialog tree to
 * its departure and arrival buttons, three NumberPickers and a confirm button. Either inflate
 * overload ends in bind, which looks up the six children in the order they are declared and
 * returns a binding only when all are present. A missing child ends the lookups early and becomes
 * a NullPointerException naming it, so later children are not searched.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of fragment_date_time_picker_bottom_sheet_dialog that its screen code uses.
 */
public final class FragmentDateTimePickerBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton departureButton;

    @NonNull
    public final SCButton arrivalButton;

    /**
     * Plain android.widget.NumberPicker references; no range or value is set on them here.
     */
    @NonNull
    public final NumberPicker datePicker;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final SCButton confirmButton;

    private FragmentDateTimePickerBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull SCButton departureButton, @NonNull SCButton arrivalButton, @NonNull NumberPicker datePicker, @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker, @NonNull SCButton confirmButton) {
        this.rootView = rootView;
        this.departureButton = departureButton;
        this.arrivalButton = arrivalButton;
        this.datePicker = datePicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent and no attaching, so the inflater gives the root no layout
     * parameters.
     */
    @NonNull
    public static FragmentDateTimePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always passed false and the root is attached by hand, so a null parent is
     * only valid with attachToParent false.
     */
    @NonNull
    public static FragmentDateTimePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_date_time_picker_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDateTimePickerBottomSheetDialogBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // id tracks the search in progress, so after a break it names the missing view: if
        // hourPicker is absent, the two buttons and datePicker before it are found, id stays
        // R.id.hourPicker, and minutePicker and confirmButton are never looked up.
        missingId: {
            id = R.id.departureButton;
            SCButton departureButton = ViewBindings.findChildViewById(rootView, id);
            if (departureButton == null) {
                break missingId;
            }

            id = R.id.arrivalButton;
            SCButton arrivalButton = ViewBindings.findChildViewById(rootView, id);
            if (arrivalButton == null) {
                break missingId;
            }

            id = R.id.datePicker;
            NumberPicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.hourPicker;
            NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.minutePicker;
            NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
            if (minutePicker == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            SCButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // All six lookups succeeded; the cast requires the root to be a LinearLayout and
            // throws ClassCastException otherwise.
            return new FragmentDateTimePickerBottomSheetDialogBinding((LinearLayout) rootView, departureButton, arrivalButton, datePicker, hourPicker, minutePicker, confirmButton);
        }
        // getResourceName yields the package:type/name form of id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
