/*
 * Wraps the item_bus_card layout, a FrameLayout root holding one FavouritesCarouselItemView. Both
 * inflate overloads end in bind, which requires that view to be present.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.home.favourites.view.FavouritesCarouselItemView;

/**
 * Views of item_bus_card that its screen code uses.
 */
public final class ItemBusCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Must be a FavouritesCarouselItemView or a subclass, since the lookup result is assigned to
     * that type.
     */
    @NonNull
    public final FavouritesCarouselItemView busCard;

    private ItemBusCardBinding(@NonNull FrameLayout rootView, @NonNull FavouritesCarouselItemView busCard) {
        this.rootView = rootView;
        this.busCard = busCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent sets the root's layout params without attaching it. A later addView attaches
        // it when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bus_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusCardBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // With only one required view, leaving this block always means busCard was not found.
        missingId: {
            id = R.id.busCard;
            FavouritesCarouselItemView busCard = ViewBindings.findChildViewById(rootView, id);
            if (busCard == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new ItemBusCardBinding((FrameLayout) rootView, busCard);
        }
        // The message then ends with busCard's full resource name, of the form package:id/busCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
