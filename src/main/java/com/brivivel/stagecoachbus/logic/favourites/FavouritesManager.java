package com.brivivel.stagecoachbus.logic.favourites;

import V5.v_2;

import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Operations on the user's favourites. Most of them return v_2, but clearCache and
 * setLastSearchedJourney act directly.
 */
public interface FavouritesManager {
    v_2 addFavouriteLocation(GeoCode geoCode, String name, String tag);

    void clearCache();

    v_2 deleteFavouriteJourney(String id);

    v_2 deleteFavouriteStop(String id);

    v_2 refreshFavourites();

    v_2 saveFavouriteJourney(SCLocation from, SCLocation to);

    v_2 saveFavouriteRoute(FavouriteRoutes favouriteRoutes, boolean isFavourite);

    v_2 saveFavouriteStop(FavouriteStops favouriteStops, boolean isFavourite);

    v_2 searchJourney(SCLocation from, SCLocation to);

    v_2 setFavouriteHome(SCLocation location);

    v_2 setFavouriteWork(SCLocation location);

    void setLastSearchedJourney(SCLocation from, SCLocation to);

    v_2 syncFavourites();

    FavouriteLocation getFavouriteHome();

    @NotNull
    ArrayList<FavouriteRoutes> getFavouriteRoutes();

    @NotNull
    ArrayList<FavouriteStops> getFavouriteStops();

    @NotNull
    ArrayList<FavouriteJourney> getFavouriteJourneys();

    FavouriteLocation getFavouriteWork();
}
