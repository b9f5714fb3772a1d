/*
 * Declares the screen operations for the standard journey planner. These include setting origin
 * and destination as text or as the current location, and enabling individual parts of the form.
 * They also show recent journeys, tickets and suggestions, start searches, and report basket,
 * discount and general errors. Unlike the Oxford Tube view, it takes locations as strings and adds
 * keyboard, location-picker and basket calls. DefaultImpls routes a call that omits the button
 * text to showTooManyTicketsFragment with null.
 */
package com.brivivel.stagecoachbus.views.planner;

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

public interface JourneyPlannerView {
    void clearFields();

    void clearSuggestions();

    void hideKeyboard();

    void hideLoading();

    void navigateToLocationPicker();

    void resetFavourites();

    void searchJourney(SCLocation origin, SCLocation destination, PassengerClassFilters passengerClassFilters, Date date, TargetTimeType targetTimeType, Serializable extra);

    void searchJourneyFromDeepLink(SCLocation origin, SCLocation destination, PassengerClassFilters passengerClassFilters, Date date, TargetTimeType targetTimeType, Serializable extra, TicketForYourJourneyDeepLinkParams ticketForYourJourneyDeepLinkParams);

    void setClickListenerForCurrentLocation(@NotNull SCLocation location);

    void setDestinationEnabled(boolean enabled);

    /**
     * Takes display text, whereas the Oxford Tube view passes an SCLocation. The AsCurrent
     * variants also take text.
     */
    void setDestinationLocation(@NotNull String location);

    void setDestinationLocationAsCurrent(@NotNull String location);

    void setFormEnabled(boolean enabled);

    void setLeavingArrivingPanelAndPassengerSelectorEnabled(boolean enabled);

    void setLeavingArrivingPanelVisible(boolean visible);

    void setLeavingArrivingTime(@NotNull String time);

    void setLeavingArrivingTimeToNow();

    void setLeavingArrivingVisible(boolean visible);

    void setLoadingVisible(boolean show);

    void setOriginEnabled(boolean enabled);

    void setOriginLocation(@NotNull String location);

    void setOriginLocationAsCurrent(@NotNull String location);

    void setPassengerSelectorEnabled(boolean enabled);

    void setPassengerTypeEnabled(int typeId, boolean enabled);

    void setPlanJourneyBtnEnabled(boolean enabled);

    void setRecentJourneys(@NotNull List<RecentJourney> recentJourneys);

    void setRecentJourneysVisible(boolean visible);

    /**
     * The raw List means element types are not checked at this boundary, unlike the typed list in
     * the Oxford Tube view.
     */
    void setRecentTickets(List list);

    void setRecentTicketsVisible(boolean visible);

    void setScChevronRotation(float angle);

    void setSearchVisible(boolean visible);

    void setSuggestionList(@NotNull List<? extends SearchRowDescriptor> suggestionList);

    void setSwapEnabled(boolean enabled);

    void setSwitchEnabled(boolean enabled);

    void setTotalPassengers(@NotNull PassengerClassFilters passengerClassFilters);

    void setToolbarState(ToolbarState state);

    void setUpFavouriteLocations(FavouriteLocation origin, FavouriteLocation destination);

    void showEmptyState();

    void showError();

    void showLoading();

    void showMessage(String text);

    void showNoSuggestions();

    void showRecentJourneysEmpty();

    void showTooManyTicketsFragment(String buttonText);

    void showTicketAdded();

    void showBasketRequiresAttention();

    void dismissBasketDialog();

    void showBasketError(String message);

    void showDiscountError(String message);

    final class DefaultImpls {
        /**
         * Bridge for calls that omit buttonText. Bit 0 of the mask marks that argument as omitted.
         */
        public static void showTooManyTicketsFragment(JourneyPlannerView journeyPlannerView, String buttonText, int mask, Object obj) {
            // Checked before the mask is looked at, so a non-null obj throws even with a zero
            // mask.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTooManyTicketsFragment");
            }
            // A mask of 1 sends null; a mask of 0 keeps the given buttonText.
            if ((mask & 1) != 0) {
                // Only bit 0 counts. A mask of 2 keeps the text, and a mask of 3 sends null.
                buttonText = null;
            }
            // Implementations therefore need to cope with a null buttonText.
            journeyPlannerView.showTooManyTicketsFragment(buttonText);
        }
    }
}
