package com.brivivel.stagecoachbus.logic.favourites;

import io.reactivex.Single;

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
    Single addFavouriteLocation(GeoCode geoCode, String name, String tag);

    void clearCache();

    Single deleteFavouriteJourney(String id);

    Single deleteFavouriteStop(String id);

    Single refreshFavourites();

    Single saveFavouriteJourney(SCLocation from, SCLocation to);

    Single saveFavouriteRoute(FavouriteRoutes favouriteRoutes, boolean isFavourite);

    Single saveFavouriteStop(FavouriteStops favouriteStops, boolean isFavourite);

    Single searchJourney(SCLocation from, SCLocation to);

    Single setFavouriteHome(SCLocation location);

    Single setFavouriteWork(SCLocation location);

    void setLastSearchedJourney(SCLocation from, SCLocation to);

    Single syncFavourites();

    FavouriteLocation getFavouriteHome();

    @NotNull
    ArrayList<FavouriteRoutes> getFavouriteRoutes();

    @NotNull
    ArrayList<FavouriteStops> getFavouriteStops();

    @NotNull
    ArrayList<FavouriteJourney> getFavouriteJourneys();

    FavouriteLocation getFavouriteWork();
}
