/*
 * Describes one carousel section of the favourites screen: its favourites, a title given as text,
 * a title background, and the conversion of FavouriteRoutes into the bus stop UI model.
 */
package com.brivivel.stagecoachbus.views.home.favourites.item;

import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes;
import com.brivivel.stagecoachbus.views.home.favourites.model.BusStopFavouriteModelUI;
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel;

import java.util.List;

/**
 * A carousel section of the favourites screen.
 */
public interface FavouritesCarouselItem {
    List<FavouritesModel> getFavouritesElement();

    String getSectionTitle();

    int getSectionTitleBG();

    BusStopFavouriteModelUI toUiModel(FavouriteRoutes favouriteRoutes);
}
