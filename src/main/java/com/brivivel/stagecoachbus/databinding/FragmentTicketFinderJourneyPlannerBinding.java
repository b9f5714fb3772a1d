/*
 * Binds a LinearLayout-rooted layout holding from and to fields with their containers, two
 * favourite place items, no-network and no-results views, a results area, a scroll view, a plan
 * layout, a RecyclerView and two included layouts. bind checks fourteen children in sequence; the
 * toolbar and top panel are found as plain views, and each is immediately turned into its own
 * nested binding before the next lookup. Only when every child is present is the root cast and the
 * binding built; otherwise the throw names the first missing ID.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.network.NoNetworkConnectionAlertView;
import com.brivivel.stagecoachbus.views.picker.search.NoResultsFoundHeaderView;
import com.brivivel.stagecoachbus.views.picker.search.view.FavouritePlaceMiniItemView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTicketFinderJourneyPlannerBinding implements ViewBinding {
    /**
     * Filled from the ID first_favourite; workItem comes from second_favourite.
     */
    public final FavouritePlaceMiniItemView homeItem;
    public final SCTextView fromText;
    public final LinearLayout fromLayout;
    public final RecyclerView journeyList;
    public final NoNetworkConnectionAlertView noNetworkView;
    public final NoResultsFoundHeaderView noResultsView;
    /**
     * Filled from the ID planLayout, not searchGroup.
     */
    public final LinearLayout searchGroup;
    /**
     * Filled from the ID journeyScrollView.
     */
    public final NestedScrollView scrollView;
    public final FavouritePlaceMiniItemView workItem;
    public final ToolbarBackBtnAndTitleInTheCenterBinding toolbar;
    public final SCTextView toText;
    public final LinearLayout toLayout;
    public final ViewJourneyTopPanelBinding topPanel;
    private final LinearLayout rootView;
    public final LinearLayout resultsLayout;
    /**
     * Not a separate view: the constructor sets it to the same object as noNetworkView, so changes
     * made through either field affect one widget.
     */
    public final NoNetworkConnectionAlertView errorMessage;

    /**
     * Fifteen arguments in lookup order. The root is the only one not found by ID, and
     * errorMessage has no parameter of its own.
     */
    private FragmentTicketFinderJourneyPlannerBinding(LinearLayout linearLayout, SCTextView sCTextView, SCTextView sCTextView2, LinearLayout linearLayout2, LinearLayout linearLayout3, FavouritePlaceMiniItemView favouritePlaceMiniItemView, NoNetworkConnectionAlertView noNetworkConnectionAlertView, NoResultsFoundHeaderView noResultsFoundHeaderView, LinearLayout linearLayout4, NestedScrollView nestedScrollView, LinearLayout linearLayout5, RecyclerView recyclerView, ToolbarBackBtnAndTitleInTheCenterBinding toolbarBackBtnAndTitleInTheCenterBinding, ViewJourneyTopPanelBinding viewJourneyTopPanelBinding, FavouritePlaceMiniItemView favouritePlaceMiniItemView2) {
        this.rootView = linearLayout;
        this.fromText = sCTextView;
        this.toText = sCTextView2;
        this.fromLayout = linearLayout2;
        this.toLayout = linearLayout3;
        this.homeItem = favouritePlaceMiniItemView;
        this.noNetworkView = noNetworkConnectionAlertView;
        this.noResultsView = noResultsFoundHeaderView;
        this.resultsLayout = linearLayout4;
        this.scrollView = nestedScrollView;
        this.searchGroup = linearLayout5;
        this.journeyList = recyclerView;
        this.toolbar = toolbarBackBtnAndTitleInTheCenterBinding;
        this.topPanel = viewJourneyTopPanelBinding;
        this.workItem = favouritePlaceMiniItemView2;
        // This must stay after the noNetworkView assignment: both are final fields, and reading
        // this.noNetworkView before it is assigned would not compile.
        this.errorMessage = this.noNetworkView;
    }

    /**
     * Returns a complete binding or throws; none of the fourteen lookups is optional. Nested
     * bindings are created as soon as their views are found, so the toolbar's binding already
     * exists when the top panel lookup runs.
     */
    public static FragmentTicketFinderJourneyPlannerBinding bind(View view) {
        // i follows each lookup so the throw names the one that failed. For example, if every view
        // up to journeyList is found but the toolbar is absent, i is R.id.toolbar and neither
        // nested binding is created.
        int i = R.id.fromText;
        SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.fromText);
        if (sCTextView != null) {
            i = R.id.toText;
            SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.toText);
            if (sCTextView2 != null) {
                i = R.id.fromLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fromLayout);
                if (linearLayout != null) {
                    i = R.id.toLayout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toLayout);
                    if (linearLayout2 != null) {
                        // This ID uses underscores, unlike the others here, and the lookup must
                        // use exactly the layout's spelling.
                        i = R.id.first_favourite;
                        FavouritePlaceMiniItemView favouritePlaceMiniItemView = (FavouritePlaceMiniItemView) ViewBindings.findChildViewById(view, R.id.first_favourite);
                        if (favouritePlaceMiniItemView != null) {
                            i = R.id.noNetworkView;
                            NoNetworkConnectionAlertView noNetworkConnectionAlertView = (NoNetworkConnectionAlertView) ViewBindings.findChildViewById(view, R.id.noNetworkView);
                            if (noNetworkConnectionAlertView != null) {
                                i = R.id.noResultsView;
                                NoResultsFoundHeaderView noResultsFoundHeaderView = (NoResultsFoundHeaderView) ViewBindings.findChildViewById(view, R.id.noResultsView);
                                if (noResultsFoundHeaderView != null) {
                                    i = R.id.resultsLayout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.resultsLayout);
                                    if (linearLayout3 != null) {
                                        i = R.id.journeyScrollView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.journeyScrollView);
                                        if (nestedScrollView != null) {
                                            i = R.id.planLayout;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.planLayout);
                                            if (linearLayout4 != null) {
                                                i = R.id.journeyList;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.journeyList);
                                                if (recyclerView != null) {
                                                    i = R.id.toolbar;
                                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbarView != null) {
                                                        // Any exception raised inside the toolbar layout's
                                                        // own bind leaves this method at once, so in that
                                                        // case the top panel and second favourite are never
                                                        // checked.
                                                        ToolbarBackBtnAndTitleInTheCenterBinding toolbarBinding = ToolbarBackBtnAndTitleInTheCenterBinding.bind(toolbarView);
                                                        i = R.id.topPanel;
                                                        View topPanelView = ViewBindings.findChildViewById(view, R.id.topPanel);
                                                        if (topPanelView != null) {
                                                            ViewJourneyTopPanelBinding topPanelBinding = ViewJourneyTopPanelBinding.bind(topPanelView);
                                                            i = R.id.second_favourite;
                                                            FavouritePlaceMiniItemView favouritePlaceMiniItemView2 = (FavouritePlaceMiniItemView) ViewBindings.findChildViewById(view, R.id.second_favourite);
                                                            if (favouritePlaceMiniItemView2 != null) {
                                                                // The root cast happens only here. The argument
                                                                // order must match the constructor's parameter
                                                                // order, which pairs first_favourite with homeItem
                                                                // and second_favourite with workItem.
                                                                return new FragmentTicketFinderJourneyPlannerBinding((LinearLayout) view, sCTextView, sCTextView2, linearLayout, linearLayout2, favouritePlaceMiniItemView, noNetworkConnectionAlertView, noResultsFoundHeaderView, linearLayout3, nestedScrollView, linearLayout4, recyclerView, toolbarBinding, topPanelBinding, favouritePlaceMiniItemView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the shared exit for all fourteen failed checks; the message uses the resource
        // name of whichever ID i last held.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
