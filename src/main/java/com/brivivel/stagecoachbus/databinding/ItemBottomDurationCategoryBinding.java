/*
 * Gives typed access to the title and flow layout of item_bottom_duration_category. bind looks up
 * two ids but fills three fields. buttonsContainer is set to the same FlowLayout instance as
 * flowLayout, so views added through either name land in one container.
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
import com.brivivel.stagecoachbus.views.common.component.FlowLayout;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of item_bottom_duration_category that its screen code uses.
 */
public final class ItemBottomDurationCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView title;

    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Has no lookup of its own and receives the flowLayout view in bind.
     */
    @NonNull
    public final FlowLayout buttonsContainer;

    private ItemBottomDurationCategoryBinding(@NonNull LinearLayout rootView, @NonNull SCTextView title, @NonNull FlowLayout flowLayout, @NonNull FlowLayout buttonsContainer) {
        this.rootView = rootView;
        this.title = title;
        this.flowLayout = flowLayout;
        this.buttonsContainer = buttonsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomDurationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomDurationCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. Adding the view is done next when
        // asked, and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_bottom_duration_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomDurationCategoryBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // title is searched first, then flowLayout. id holds the one in progress, so a break
        // reports the first that is missing.
        missingId: {
            id = R.id.title;
            SCTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            // flowLayout is passed for both FlowLayout parameters, and the root must be a
            // LinearLayout for the cast.
            return new ItemBottomDurationCategoryBinding((LinearLayout) rootView, title, flowLayout, flowLayout);
        }
        // For example, with title missing, flowLayout is never searched and the message names
        // title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
