/*
 * Lists the display operations a buy-ticket presenter can call on its screen, on top of those
 * inherited from BaseView. They cover route suggestions, the ticket finder's loading, error and
 * overlay states, the date and time pickers and leaving/arriving time, origin and destination
 * text, passenger filters and ticket results, and banners for connectivity and deep-link errors.
 * The interface itself declares no state and no order of calls.
 */
package com.brivivel.stagecoachbus.views.buytickets;

import com.brivivel.stagecoachbus.basemvp.BaseView;
import com.brivivel.stagecoachbus.model.tickets.DurationCategoryGroup;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters;
import com.brivivel.stagecoachbus.model.tickets.TicketGroup;
import com.brivivel.stagecoachbus.views.buy.suggestedroute.SuggestedRoutesModel;
import com.brivivel.stagecoachbus.views.common.filters.FilterItem;
import com.brivivel.stagecoachbus.views.planner.TargetTimeType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BuyTicketView extends BaseView {
    void refreshTickets();

    void showJourneyStops(String tfOriginLocationId, String tfDestinationId);

    void showValidationError(String localizedMessage);

    void resetForm();

    void showRoutesLoading();

    void showTimePicker();

    void showDatePicker();

    void showNoRoutes();
    void showTicketFinderLoading();
    void showTicketFinderError();
    void showErrorMessage(String message);
    void clearSuggestedRoutes();

    void hideLoadingIndicator();

    void hideSuggestedRoutes();
    void hideTicketFinder();
    void showSelectedDate(String date);
    void setLeavingArrivingTime(@NotNull String timeNow);
    /**
     * Millisecond variant of setLeavingArrivingTime that also takes a TargetTimeType; the String
     * variant takes text that is already formatted.
     */
    void setLeavingArrivingTimeMillis(long default_departure_time, TargetTimeType targetTimeType);
    void setLeavingArrivingTimeToNow();
    void showNoLocationSet();

    void setUpSuggestedRoutes(@NotNull SuggestedRoutesModel suggestedTimeTableModel);

    void showSuggestedRoute(SuggestedRoutesModel.SuggestedRoute suggestedRoute);

    void showFiltersWalkthrough();

    void hideProgress();

    void showTicketsForJourney(List<FilterItem> tickets, String selectedDate);

    void showTicketsUnavailable();
    void dismissDialog();

    /**
     * Both location setters take the text to show plus a flag telling whether a lookup is still in
     * progress.
     */
    void setTFOriginLocation(@NotNull String value, boolean isLookupOnGoing);
    void setTFDestinationLocation(@NotNull String value, boolean isLookupOnGoing);
    void showPassengerFilters(PassengerClassFilters passengerClassFiltersViewModel);

    void showTicketResults(List<DurationCategoryGroup> tickets, PassengerClassFilters uiFiltersState);

    void showTicketList(List<TicketGroup> tickets);

    void setSearchText(String value, boolean isInputDirty);

    void setTicketFinderOverlayVisibility(boolean b);

    void setNoInternetConnectivityBannerVisibility(boolean b);

    void showDeepLinkError(String customError);
    void showDynamicTicketsLoading();

    void selectFilterTab(String label);
}
