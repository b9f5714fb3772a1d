/*
 * Binds a compact favourite-place row holding an icon, a name and an address, the same children as
 * the full favourite-place row without the delete button. inflate creates the view from
 * R.layout.item_mini_favourite_place and passes it to bind. bind looks up placeIcon, placeName and
 * placeAddress in that order and builds the binding only once all three are found.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMiniFavouritePlaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView placeIcon;
    @NonNull
    public final SCTextView placeName;
    @NonNull
    public final SCTextView placeAddress;

    private ItemMiniFavouritePlaceBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView placeIcon,
            @NonNull SCTextView placeName,
            @NonNull SCTextView placeAddress
    ) {
        this.rootLayout = rootLayout;
        this.placeIcon = placeIcon;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMiniFavouritePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; attachToParent true
        // needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.item_mini_favourite_place, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMiniFavouritePlaceBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when bind falls through to the throw it still
        // names the first view found missing. For example, if placeName is absent, placeAddress is
        // never searched and the message names placeName.
        int id = R.id.placeIcon;
        ImageView placeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (placeIcon != null) {
            id = R.id.placeName;
            SCTextView placeName = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (placeName != null) {
                id = R.id.placeAddress;
                SCTextView placeAddress = (SCTextView) ViewBindings.findChildViewById(view, id);
                if (placeAddress != null) {
                    return new ItemMiniFavouritePlaceBinding((ConstraintLayout) view, placeIcon, placeName, placeAddress);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
