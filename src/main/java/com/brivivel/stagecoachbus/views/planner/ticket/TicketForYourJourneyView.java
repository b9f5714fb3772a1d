/*
 * Declares the display callbacks a ticket-for-journey screen implements: ticket lists and filter
 * choices, progress, empty and error states, basket results, tab and favourite-button state, and
 * the selected ticket.
 */
package com.brivivel.stagecoachbus.views.planner.ticket;

import com.brivivel.stagecoachbus.model.tickets.TicketGroup;
import com.brivivel.stagecoachbus.views.common.filters.FilterItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TicketForYourJourneyView {
   void showDiscountTypeError(String title);

   void showDatePicker();

   /**
    * The list elements are TicketGroup values, not FilterItem values as in showPassengerFilters.
    */
   void showFilterItems(List<TicketGroup> filterItemList);

   void showPassengerFilters(List<FilterItem> filterItemList, String text);

   void showEmptyState();

   void showTicketsList();

   void showProgress();

   void showCorporateError(String message);

   void showTicketsAddedToBasket(int count);

   void showErrorAlert();

   void showNoTickets();

   void showSelectedFilter(String message);

   void hideProgress();

   void setToolbarFavButtonSelected(boolean selected);

   void showTabIndex(int index);

   void onTicketAddedToBasket(TicketGroup ticketGroup, String text);

   void hideFilters();

   void clearSelection();

   void setSelectedTicket(@NotNull FilterItem filterItem, @NotNull String primaryText, @NotNull String secondaryText);

   void showContent();

   void showBasketError();

   void showNoSelectedFilter();
}
