/*
 * Declares the screen operations for the Oxford Tube journey planner. These cover filling and
 * clearing the origin and destination, enabling form controls, and showing recent journeys, recent
 * tickets and suggestions. They also start a search and report loading, messages and empty states.
 * Locations arrive as SCLocation objects rather than text. DefaultImpls lets a caller that leaves
 * out the button text reach showTooManyTicketsFragment with null instead.
 */
package com.brivivel.stagecoachbus.views.planner;

import com.brivivel.core.model.tickets.RecentTicketModel;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters;
import com.brivivel.stagecoachbus.views.common.ToolbarState;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JourneyPlannerOxfordTubeView {
    void clearFields();

    void clearSuggestions();

    void hideLoading();

    void showLocationPermissionDialog();

    void resetFavourites();

    /**
     * Receives the whole search at once: both ends, passenger filters, a date, a TargetTimeType,
     * and one further Serializable value.
     */
    void searchJourney(SCLocation origin, SCLocation destination, PassengerClassFilters totalPassengers, Date dateTime, TargetTimeType targetTimeType, Serializable depAroundTimeMillis);

    /**
     * Takes the same inputs as searchJourney, plus the deep-link parameters that travel with them.
     */
    void searchJourneyFromDeepLink(SCLocation origin, SCLocation destination, PassengerClassFilters totalPassengers, Date dateTime, TargetTimeType targetTimeType, Serializable depAroundTimeMillis, TicketForYourJourneyDeepLinkParams args);

    void setClickListenerForCurrentLocation(@NotNull SCLocation location);

    void setDefaultSuggestionsList(@NotNull List<? extends SearchRowDescriptor> suggestionList);

    void setDestinationLocation(@NotNull SCLocation location);

    void setFormEnabled(boolean enabled);

    void setLeavingArrivingEnabled(boolean enabled);

    void setLeavingArrivingTime(@NotNull String time);

    void setLeavingArrivingTimeToNow();

    void setLoadingVisible(boolean show);

    void setOriginLocation(@NotNull SCLocation location);

    void setPassengerTypeEnabled(int typeId, boolean enabled);

    void setPlanJourneyBtnEnabled(boolean enabled);

    void setRecentJourneys(@NotNull List<RecentJourney> recentJourneys);

    void setRecentJourneysVisible(boolean visible);

    void setRecentTickets(@NotNull List<RecentTicketModel> recentTicketModels);

    void setRecentTicketsVisible(boolean visible);

    void setSearchVisible(boolean visible);

    void setSuggestions(@NotNull List<? extends SearchRowDescriptor> suggestionsList);

    void setSwapEnabled(boolean enabled);

    /**
     * Despite its name, the isLeaving parameter holds a TargetTimeType value, not a boolean.
     */
    void setTargetTimeMillis(long millis, TargetTimeType isLeaving);

    void setToolbarState(@NotNull ToolbarState state);

    void setTotalPassengers(@NotNull PassengerClassFilters passengerClassFilters);

    void setUpFavouriteJourneyIfThereIs();

    void setUpFavouriteLocations(FavouriteLocation origin, FavouriteLocation destination);

    void showEmptyState();

    void showLoading();

    void showMessage(String text);

    void showNoSuggestions();

    void showRecentJourneysEmpty();

    void showToastFromResource(int messageResId);

    void showTooManyTicketsFragment(String buttonText);

    /**
     * Bridge for calls that omit buttonText. Bit 0 of the mask marks that argument as omitted.
     */
    final class DefaultImpls {
        /**
         * A non-null obj is rejected before the mask is read.
         */
        public static void showTooManyTicketsFragment(JourneyPlannerOxfordTubeView journeyPlannerOxfordTubeView, String buttonText, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTooManyTicketsFragment");
            }
            // A mask of 1 replaces buttonText with null. A mask of 0 passes buttonText through
            // unchanged.
            if ((mask & 1) != 0) {
                // Only bit 0 is tested. A mask of 2 keeps buttonText, and a mask of 3 clears it.
                buttonText = null;
            }
            // Both paths end in the one-argument method, so implementations must handle a null
            // buttonText.
            journeyPlannerOxfordTubeView.showTooManyTicketsFragment(buttonText);
        }
    }
}
