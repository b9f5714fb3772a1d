/*
 * Gives typed access to the label and value list of fragment_value_picker_dialog. Both inflate
 * overloads end in bind, which requires both children and otherwise throws with the name of the
 * first missing id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_value_picker_dialog that its screen code uses.
 */
public final class FragmentValuePickerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView tvLabel;

    /**
     * Found under the root by id. This holder sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvValues;

    private FragmentValuePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull SCTextView tvLabel, @NonNull RecyclerView rvValues) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.rvValues = rvValues;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValuePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValuePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout params for
        // that parent. Adding it is a separate step that needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_value_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValuePickerDialogBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // If tvLabel is found but rvValues is not, id is R.id.rvValues when the block is left, and
        // that name goes into the message.
        missingId: {
            id = R.id.tvLabel;
            SCTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.rvValues;
            RecyclerView rvValues = ViewBindings.findChildViewById(rootView, id);
            if (rvValues == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a LinearLayout.
            return new FragmentValuePickerDialogBinding((LinearLayout) rootView, tvLabel, rvValues);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
