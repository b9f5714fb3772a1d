/*
 * Gives typed access to the views of the old-style search fragment layout: an SCEditTextFullStyle
 * with its hint text, a StateContainerView, the hintImage LinearLayout and its description text,
 * and two RecyclerViews. bind resolves seven required children in a fixed order. It creates the
 * binding only if all are found, and otherwise throws with the first missing id. The inflate
 * overloads create the layout and hand its root to bind, and the object keeps only these
 * references.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.StateContainerView;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of old_style_oxford_tube_search_fragment that its screen code uses.
 */
public final class OldStyleOxfordTubeSearchFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCEditTextFullStyle searchView;

    @NonNull
    public final SCTextView editTextHint;

    @NonNull
    public final StateContainerView stateContainerView;

    /**
     * Declared as LinearLayout, so whatever the layout places under hintImage must be a
     * LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout hintImage;

    @NonNull
    public final SCTextView hintDescriptionText;

    /**
     * defaultSuggestionsListView and suggestionsListView are separate RecyclerViews with distinct
     * ids, so each can take its own adapter and the two are not interchangeable.
     */
    @NonNull
    public final RecyclerView defaultSuggestionsListView;

    @NonNull
    public final RecyclerView suggestionsListView;

    private OldStyleOxfordTubeSearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull SCEditTextFullStyle searchView, @NonNull SCTextView editTextHint, @NonNull StateContainerView stateContainerView, @NonNull LinearLayout hintImage, @NonNull SCTextView hintDescriptionText, @NonNull RecyclerView defaultSuggestionsListView, @NonNull RecyclerView suggestionsListView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.editTextHint = editTextHint;
        this.stateContainerView = stateContainerView;
        this.hintImage = hintImage;
        this.hintDescriptionText = hintDescriptionText;
        this.defaultSuggestionsListView = defaultSuggestionsListView;
        this.suggestionsListView = suggestionsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OldStyleOxfordTubeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the root is returned unattached and its XML layout_*
        // attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OldStyleOxfordTubeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but not attached by the inflater, so the addView
        // call below is the one place an attach can happen.
        View root = inflater.inflate(R.layout.old_style_oxford_tube_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OldStyleOxfordTubeSearchFragmentBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.searchView;
            // If the layout has a view of a class other than SCEditTextFullStyle under searchView,
            // this typed assignment fails before the null check runs.
            SCEditTextFullStyle searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.editTextHint;
            SCTextView editTextHint = ViewBindings.findChildViewById(rootView, id);
            if (editTextHint == null) {
                break missingId;
            }

            id = R.id.stateContainerView;
            StateContainerView stateContainerView = ViewBindings.findChildViewById(rootView, id);
            if (stateContainerView == null) {
                break missingId;
            }

            id = R.id.hintImage;
            LinearLayout hintImage = ViewBindings.findChildViewById(rootView, id);
            if (hintImage == null) {
                break missingId;
            }

            id = R.id.hintDescriptionText;
            SCTextView hintDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (hintDescriptionText == null) {
                break missingId;
            }

            id = R.id.defaultSuggestionsListView;
            // Checked before suggestionsListView; if neither list exists, the exception names
            // defaultSuggestionsListView.
            RecyclerView defaultSuggestionsListView = ViewBindings.findChildViewById(rootView, id);
            if (defaultSuggestionsListView == null) {
                break missingId;
            }

            id = R.id.suggestionsListView;
            RecyclerView suggestionsListView = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsListView == null) {
                break missingId;
            }

            // Reached only after all seven lookups return views; the root cast to LinearLayout is
            // the last check that can still fail.
            return new OldStyleOxfordTubeSearchFragmentBinding((LinearLayout) rootView, searchView, editTextHint, stateContainerView, hintImage, hintDescriptionText, defaultSuggestionsListView, suggestionsListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a layout that lacks a required id fails at bind time
        // rather than later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
