/*
 * Wraps the item_value_picker layout, whose only view is an SCTextView serving as both root and
 * label. inflate creates the layout unattached, optionally adds it to the given parent, and then
 * calls bind. bind performs no child lookup; it casts the supplied view and stores it in both
 * fields.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * The layout's root is itself the text view, so rootView and filterLabel refer to the same
 * SCTextView.
 */
public final class ItemValuePickerBinding implements ViewBinding {
    @NonNull
    private final SCTextView rootView;

    @NonNull
    public final SCTextView filterLabel;

    private ItemValuePickerBinding(@NonNull SCTextView sCTextView, @NonNull SCTextView sCTextView2) {
        this.rootView = sCTextView;
        this.filterLabel = sCTextView2;
    }

    @NonNull
    public static ItemValuePickerBinding bind(@NonNull View view) {
        // With no children to search, the only failure reported here is a null view, and the
        // message is "rootView" rather than a missing-ID name. A non-null view that is not an
        // SCTextView fails the cast with ClassCastException.
        if (view != null) {
            return new ItemValuePickerBinding((SCTextView) view, (SCTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemValuePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload passes no parent, so the inflated root gets no layout params from a parent
        // and is never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemValuePickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_value_picker, viewGroup, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true, and it calls addView on viewGroup
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public SCTextView getRoot() {
        return this.rootView;
    }
}
