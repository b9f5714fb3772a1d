/*
 * Binds a nearby-stop card with a stop name, a favourite button and a nested RecyclerView,
 * busList, under a LinearLayout root. Unlike the other bindings, the one-argument inflate takes no
 * parent and delegates to inflateAttached with null and false. inflateAttached inflates
 * R.layout.item_nearby_stop, and bind then resolves the three children.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNearbyStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageButton favouriteButton;
    /**
     * A RecyclerView inside the item, so it shows no rows until the caller gives it its own
     * adapter and layout manager.
     */
    @NonNull
    public final RecyclerView busList;
    @NonNull
    public final SCTextView stopName;

    private ItemNearbyStopBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageButton favouriteButton,
            @NonNull RecyclerView busList,
            @NonNull SCTextView stopName
    ) {
        this.rootLayout = rootLayout;
        this.favouriteButton = favouriteButton;
        this.busList = busList;
        this.stopName = stopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNearbyStopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, so its own layout_width
        // and layout_height are not applied until it is added to one.
        return inflateAttached(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemNearbyStopBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_nearby_stop, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent. inflate always passes false here, so that path
            // never calls addView.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemNearbyStopBinding bind(@NonNull View view) {
        int id = R.id.favouriteButton;
        ImageButton favouriteButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (favouriteButton != null) {
            id = R.id.busList;
            RecyclerView busList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (busList != null) {
                id = R.id.stopName;
                SCTextView stopName = (SCTextView) ViewBindings.findChildViewById(view, id);
                if (stopName != null) {
                    return new ItemNearbyStopBinding((LinearLayout) view, favouriteButton, busList, stopName);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
