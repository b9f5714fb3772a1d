/*
 * Finds the toolbar include and the home and work FavouritePlaceItemView entries of the favourite
 * editing layout and keeps them with its LinearLayout root. The toolbar arrives as a
 * ToolbarWithoutRefreshBinding built from the included view, so callers go through that binding
 * for the toolbar's children. bind is the only path to an instance, and it throws as soon as one
 * of its three lookups comes back null.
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
import com.brivivel.stagecoachbus.views.picker.search.view.FavouritePlaceItemView;

/**
 * Views of fragment_favourite_editing that its screen code uses.
 */
public final class FragmentFavouriteEditingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarWithoutRefreshBinding toolbar;

    @NonNull
    public final FavouritePlaceItemView favouriteHomeItem;

    @NonNull
    public final FavouritePlaceItemView favouriteWorkItem;

    private FragmentFavouriteEditingBinding(@NonNull LinearLayout rootView, @NonNull ToolbarWithoutRefreshBinding toolbar, @NonNull FavouritePlaceItemView favouriteHomeItem, @NonNull FavouritePlaceItemView favouriteWorkItem) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.favouriteHomeItem = favouriteHomeItem;
        this.favouriteWorkItem = favouriteWorkItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavouriteEditingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavouriteEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favourite_editing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavouriteEditingBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The included root is taken as a plain View and passed on whole to
            // ToolbarWithoutRefreshBinding.bind.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups; if a later one fails, it
            // is dropped along with the rest.
            ToolbarWithoutRefreshBinding toolbar = ToolbarWithoutRefreshBinding.bind(toolbarView);

            id = R.id.favouriteHomeItem;
            FavouritePlaceItemView favouriteHomeItem = ViewBindings.findChildViewById(rootView, id);
            if (favouriteHomeItem == null) {
                break missingId;
            }

            id = R.id.favouriteWorkItem;
            FavouritePlaceItemView favouriteWorkItem = ViewBindings.findChildViewById(rootView, id);
            if (favouriteWorkItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentFavouriteEditingBinding((LinearLayout) rootView, toolbar, favouriteHomeItem, favouriteWorkItem);
        }
        // id still holds the lookup that failed, so the message names, for example,
        // favouriteWorkItem when only that item is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
