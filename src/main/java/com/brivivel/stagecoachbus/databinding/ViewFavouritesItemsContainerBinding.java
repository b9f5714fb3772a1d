/*
 * Binds five required views of the view_favourites_items_container layout: a title text, two item
 * LinearLayouts, a row LinearLayout and a toggle text. inflate adds the layout's views into a
 * caller-supplied parent and then binds against that parent. bind can also wrap any existing view
 * whose children carry the five IDs. Lookup stops at the first missing ID and throws with its
 * name, so a partly filled instance is never returned.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of view_favourites_items_container that its screen code uses.
 */
public final class ViewFavouritesItemsContainerBinding implements ViewBinding {
    /**
     * This holds whatever view bind received. After inflate it is the caller's parent, which can
     * contain views that did not come from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SCTextView sectionTitle;

    /**
     * firstItemsContainer and moreItemsContainer are two separate required LinearLayouts. bind
     * only finds them and does not check how they sit relative to each other in the tree.
     */
    @NonNull
    public final LinearLayout firstItemsContainer;

    @NonNull
    public final LinearLayout moreItemsContainer;

    @NonNull
    public final LinearLayout expandRow;

    @NonNull
    public final SCTextView toggleText;

    /**
     * The constructor is private and is reached only from bind once all five lookups succeed.
     */
    private ViewFavouritesItemsContainerBinding(@NonNull View rootView, @NonNull SCTextView sectionTitle, @NonNull LinearLayout firstItemsContainer, @NonNull LinearLayout moreItemsContainer, @NonNull LinearLayout expandRow, @NonNull SCTextView toggleText) {
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
        this.firstItemsContainer = firstItemsContainer;
        this.moreItemsContainer = moreItemsContainer;
        this.expandRow = expandRow;
        this.toggleText = toggleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's children straight into parent, which becomes the root.
     */
    @NonNull
    public static ViewFavouritesItemsContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check fails fast with the message "parent"
        // before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the inflated views to parent.
        // They stay there even if bind then throws.
        inflater.inflate(R.layout.view_favourites_items_container, parent);
        // bind searches all of parent's children in order, including any that were there before.
        // An older child carrying one of these IDs can therefore be found ahead of the new one.
        return bind(parent);
    }

    @NonNull
    public static ViewFavouritesItemsContainerBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Example: if sectionTitle and firstItemsContainer exist but moreItemsContainer does not,
        // the break leaves id at R.id.moreItemsContainer. The error names only that ID, even if
        // expandRow or toggleText are also missing.
        missingId: {
            id = R.id.sectionTitle;
            SCTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.firstItemsContainer;
            LinearLayout firstItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstItemsContainer == null) {
                break missingId;
            }

            id = R.id.moreItemsContainer;
            LinearLayout moreItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreItemsContainer == null) {
                break missingId;
            }

            id = R.id.expandRow;
            LinearLayout expandRow = ViewBindings.findChildViewById(rootView, id);
            if (expandRow == null) {
                break missingId;
            }

            id = R.id.toggleText;
            SCTextView toggleText = ViewBindings.findChildViewById(rootView, id);
            if (toggleText == null) {
                break missingId;
            }

            return new ViewFavouritesItemsContainerBinding(rootView, sectionTitle, firstItemsContainer, moreItemsContainer, expandRow, toggleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
