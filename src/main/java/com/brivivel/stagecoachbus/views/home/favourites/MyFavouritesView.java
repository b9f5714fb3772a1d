/*
 * Declares the calls a favourites screen implements so the code driving it can switch between
 * loading, empty, content, error and login states. The same calls fill the stop, bus, journey and
 * home and work shortcut sections, and update the email alert controls and the favourite count.
 */
package com.brivivel.stagecoachbus.views.home.favourites;

import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.utils.cache.CacheableList;
import com.brivivel.stagecoachbus.views.home.favourites.item.FavouriteItem;
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MyFavouritesView {

    void showLoading();

    void dismissLoading();

    void showEmailVerificationDialog();

    void hideEmptyState();

    void showNoFavourites();

    void setupBusesMoreClickListener(@NotNull List<FavouritesModel> favouritesModels);

    /**
     * The flag applies only to the stop model passed in, not to every favourite.
     */
    void setFavouriteStopEmailAlertEnabled(@NotNull FavouritesModel favouritesModel, boolean enabled);

    void setFavouriteRouteEmailAlertEnabled(@NotNull FavouritesModel favouritesModel, boolean enabled);

    void setUpBusStop(@NotNull FavouriteItem viewItem, boolean myFavouritesEnabled);

    void setUpBuses(FavouriteItem viewItem, boolean myFavouritesEnabled);

    void setUpFavJourneys(@NotNull FavouriteItem viewItem);

    /**
     * Home and work shortcuts are set in a single call, and both items are marked not null.
     */
    void setUpFavShortcut(@NotNull FavouriteItem homeItem, @NotNull FavouriteItem workItem);

    void setRefreshing(boolean isRefreshing);

    void showContent();

    void showLoginPrompt();

    void onJourneyMoreClickListener(List<FavouritesModel> favouriteItems);

    void showNetworkError();

    /**
     * The title is a string resource id, while the message is text that has already been resolved.
     */
    void showErrorDialog(int titleStringId, String message);

    void showLoginPromptDialog();

    void showToastFromResource(int toastResource);

    void showFavouriteCount(int favouriteCount);

    void showAlert(String title, String message);

    void setEmailAlertsChecked(Boolean isChecked);

    /**
     * Passes a favourite journey together with its cached itineraries and the time they were last
     * updated.
     */
    void showFavouriteJourney(FavouriteJourney favouriteJourney,
                              CacheableList<Itinerary> itineraries,
                              Date lastUpdated);

    void onStopsMoreClickListener(List<FavouritesModel> stops);

    void setEmailAlertsBannerVisibility(boolean isVisible);
}
