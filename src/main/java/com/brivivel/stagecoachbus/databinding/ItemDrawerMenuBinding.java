/*
 * Gives typed access to the icon and title of a drawer menu row; bind finds both required
 * children, throws with the first missing id, and otherwise wraps them with the LinearLayout root.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of item_drawer_menu that its screen code uses.
 */
public final class ItemDrawerMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView rather than an SCTextView; a view of another class under that id in the layout
     * fails the typed assignment in bind.
     */
    @NonNull
    public final ImageView itemDrawerMenuIcon;

    @NonNull
    public final SCTextView title;

    private ItemDrawerMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDrawerMenuIcon, @NonNull SCTextView title) {
        this.rootView = rootView;
        this.itemDrawerMenuIcon = itemDrawerMenuIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row detached, with no container to shape its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row layout is fixed; parent only shapes the layout parameters here, since attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.item_drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawerMenuBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.itemDrawerMenuIcon;
            // Checked before title, so if both are absent the exception names itemDrawerMenuIcon.
            ImageView itemDrawerMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemDrawerMenuIcon == null) {
                break missingId;
            }

            id = R.id.title;
            SCTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Built only after both lookups return non-null views, so neither public field is
            // null.
            return new ItemDrawerMenuBinding((LinearLayout) rootView, itemDrawerMenuIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
