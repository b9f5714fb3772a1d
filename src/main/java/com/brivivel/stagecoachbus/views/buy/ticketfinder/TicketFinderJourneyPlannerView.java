/*
 * Declares the operations a ticket-finder journey planner screen offers. It can show favourite
 * home and work locations, show, select or clear search suggestions, toggle search progress and
 * loading indicators, fill the origin and destination fields, and attach a click listener for the
 * current location.
 */
package com.brivivel.stagecoachbus.views.buy.ticketfinder;

import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TicketFinderJourneyPlannerView {
    void setSuggestionSelected(int position, boolean selected);
    void setUpFavouriteLocations(FavouriteLocation home, FavouriteLocation work);
    void setSuggestionList(@NotNull List<? extends SearchRowDescriptor> list);
    void showSearchProgress();
    void hideSearchProgress();
    void clearSuggestions();
    void setOriginLocation(@NotNull String text);
    void setOriginLocationAsCurrent(@NotNull String text);
    void setDestinationLocation(@NotNull String text);
    void setDestinationLocationAsCurrent(@NotNull String text);
    void setLoading(boolean loading);
    void setClickListenerForCurrentLocation(@NotNull SCLocation location);
}
