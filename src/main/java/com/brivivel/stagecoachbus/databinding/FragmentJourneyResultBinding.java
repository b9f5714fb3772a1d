/*
 * Finds the journey-result layout's update SCButton and itinerary ListView, plus two included
 * layouts (the toolbar and the search layout), which it wraps in their own bindings, all kept
 * beside the LinearLayout root. bind resolves them in field order and either returns a fully set
 * binding or throws, naming the first id it could not find. Both inflate overloads funnel into
 * bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of fragment_journey_result that its screen code uses.
 */
public final class FragmentJourneyResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding over the included toolbar view; its own fields reach that layout's children.
     */
    @NonNull
    public final ViewJourneyTopPanelBinding toolbar;

    @NonNull
    public final SCButton updateBtn;

    @NonNull
    public final ListView itineraryListView;

    @NonNull
    public final SearchFragmentBinding searchLayout;

    private FragmentJourneyResultBinding(@NonNull LinearLayout rootView, @NonNull ViewJourneyTopPanelBinding toolbar, @NonNull SCButton updateBtn, @NonNull ListView itineraryListView, @NonNull SearchFragmentBinding searchLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.updateBtn = updateBtn;
        this.itineraryListView = itineraryListView;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJourneyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJourneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_journey_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJourneyResultBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups run toolbar, updateBtn, itineraryListView, searchLayout; if updateBtn and
        // searchLayout were both absent, the message would name updateBtn.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Built before the later lookups, so a failure further down discards this nested
            // binding.
            ViewJourneyTopPanelBinding toolbar = ViewJourneyTopPanelBinding.bind(toolbarView);

            id = R.id.updateBtn;
            SCButton updateBtn = ViewBindings.findChildViewById(rootView, id);
            if (updateBtn == null) {
                break missingId;
            }

            id = R.id.itineraryListView;
            ListView itineraryListView = ViewBindings.findChildViewById(rootView, id);
            if (itineraryListView == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            View searchLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutView == null) {
                break missingId;
            }
            // Exceptions from the nested bind pass straight out of this method; only this class's
            // own null lookups lead to the message below.
            SearchFragmentBinding searchLayout = SearchFragmentBinding.bind(searchLayoutView);

            // The cast requires a LinearLayout root.
            return new FragmentJourneyResultBinding((LinearLayout) rootView, toolbar, updateBtn, itineraryListView, searchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
