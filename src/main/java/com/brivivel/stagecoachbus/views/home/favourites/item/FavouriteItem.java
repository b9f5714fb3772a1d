package com.brivivel.stagecoachbus.views.home.favourites.item;

import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel;

import java.util.List;

/**
 * One section of the favourites screen: either a list of favourites or a single home/work model.
 */
public interface FavouriteItem {
    List<FavouritesModel> getFavouriteItems();

    FavouritesModel getFavouritesModel();

    int getIconResId();

    int getIconMoreResId();

    int getSectionTitleResId();

    int getSectionTitleBG();
}
