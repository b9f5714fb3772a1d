/*
 * Holds typed references to the four child views of the favourite-place row so callers can set the
 * icon, name, address and delete button without their own lookups. inflate creates the row from
 * R.layout.item_favourite_place and hands the new view to bind. bind resolves each child by id in
 * a fixed order and builds the instance through the private constructor. bind can also be called
 * on a view that was inflated elsewhere.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavouritePlaceBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated view itself, cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView placeIcon;
    @NonNull
    public final SCTextView placeName;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final SCTextView placeAddress;

    private ItemFavouritePlaceBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView placeIcon,
            @NonNull SCTextView placeName,
            @NonNull ImageButton deleteButton,
            @NonNull SCTextView placeAddress
    ) {
        this.rootLayout = rootLayout;
        this.placeIcon = placeIcon;
        this.placeName = placeName;
        this.deleteButton = deleteButton;
        this.placeAddress = placeAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFavouritePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params for the root
        // without adding it, and the attaching is done by hand below. When attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.item_favourite_place, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFavouritePlaceBinding bind(@NonNull View view) {
        // id always holds the last id passed to findChildViewById, so the exception at the end names the first
        // view that came back null.
        int id = R.id.placeIcon;
        ImageView placeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (placeIcon != null) {
            id = R.id.placeName;
            SCTextView placeName = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (placeName != null) {
                id = R.id.deleteButton;
                ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (deleteButton != null) {
                    id = R.id.placeAddress;
                    SCTextView placeAddress = (SCTextView) ViewBindings.findChildViewById(view, id);
                    if (placeAddress != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails here with ClassCastException rather than with the
                        // missing-view exception.
                        return new ItemFavouritePlaceBinding((ConstraintLayout) view, placeIcon, placeName, deleteButton, placeAddress);
                    }
                }
            }
        }
        // Reached only when a lookup came back null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
