/*
 * Binds the views of a LinearLayout-rooted search screen: a loading bar, an error area, a scroll
 * view, two favourite place items, a map button and two RecyclerView lists. inflate builds the
 * view tree from R.layout.search_fragment, optionally adds it to a parent and hands it to bind.
 * bind checks nine child ids in order and throws on the first missing one. The root itself also
 * serves as searchPanel.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.picker.search.view.FavouritePlaceMiniItemView;

/**
 * Views of search_fragment that its screen code uses.
 */
public final class SearchFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root LinearLayout here, so searchPanel and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout searchPanel;

    @NonNull
    public final ContentLoadingProgressBar loadingView;

    @NonNull
    public final LinearLayout errorMessageLayout;

    @NonNull
    public final SCTextView errorMessageText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FavouritePlaceMiniItemView homeItem;

    @NonNull
    public final FavouritePlaceMiniItemView workItem;

    @NonNull
    public final SCButton favoriteByMap;

    @NonNull
    public final RecyclerView defaultSuggestionsListView;

    @NonNull
    public final RecyclerView suggestionsListView;

    private SearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchPanel, @NonNull ContentLoadingProgressBar loadingView, @NonNull LinearLayout errorMessageLayout, @NonNull SCTextView errorMessageText, @NonNull NestedScrollView scrollView, @NonNull FavouritePlaceMiniItemView homeItem, @NonNull FavouritePlaceMiniItemView workItem, @NonNull SCButton favoriteByMap, @NonNull RecyclerView defaultSuggestionsListView, @NonNull RecyclerView suggestionsListView) {
        this.rootView = rootView;
        this.searchPanel = searchPanel;
        this.loadingView = loadingView;
        this.errorMessageLayout = errorMessageLayout;
        this.errorMessageText = errorMessageText;
        this.scrollView = scrollView;
        this.homeItem = homeItem;
        this.workItem = workItem;
        this.favoriteByMap = favoriteByMap;
        this.defaultSuggestionsListView = defaultSuggestionsListView;
        this.suggestionsListView = suggestionsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the new view tree is not added
     * to any ViewGroup.
     */
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root, which bind needs; with true
        // it would return parent instead, so attaching is done separately by addView.
        View root = inflater.inflate(R.layout.search_fragment, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout. The cast for searchPanel runs first, so a
     * different root type throws ClassCastException before any child lookup.
     */
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            LinearLayout searchPanel = (LinearLayout) rootView;
            id = R.id.loadingView;
            // There is no explicit cast: the generic return type is inferred from the variable. A
            // view of another type under this id therefore still fails with ClassCastException on
            // assignment.
            ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.errorMessageLayout;
            LinearLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageLayout == null) {
                break missingId;
            }

            id = R.id.errorMessageText;
            SCTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.homeItem;
            FavouritePlaceMiniItemView homeItem = ViewBindings.findChildViewById(rootView, id);
            if (homeItem == null) {
                break missingId;
            }

            id = R.id.workItem;
            FavouritePlaceMiniItemView workItem = ViewBindings.findChildViewById(rootView, id);
            if (workItem == null) {
                break missingId;
            }

            id = R.id.favoriteByMap;
            SCButton favoriteByMap = ViewBindings.findChildViewById(rootView, id);
            if (favoriteByMap == null) {
                break missingId;
            }

            id = R.id.defaultSuggestionsListView;
            RecyclerView defaultSuggestionsListView = ViewBindings.findChildViewById(rootView, id);
            if (defaultSuggestionsListView == null) {
                break missingId;
            }

            id = R.id.suggestionsListView;
            RecyclerView suggestionsListView = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsListView == null) {
                break missingId;
            }

            return new SearchFragmentBinding((LinearLayout) rootView, searchPanel, loadingView, errorMessageLayout, errorMessageText, scrollView, homeItem, workItem, favoriteByMap, defaultSuggestionsListView, suggestionsListView);
        }
        // Example: if loadingView and errorMessageLayout are found but errorMessageText is not, id
        // holds R.id.errorMessageText and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
