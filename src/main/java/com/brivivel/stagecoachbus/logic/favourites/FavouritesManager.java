/*
 * Contract for reading and changing the user's saved home and work locations, routes, stops and
 * from/to journeys. Adds, saves and deletes hand back a Single<Boolean> for the caller to
 * subscribe to. Getters return their values directly.
 */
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
 * Operations on the user's favourites. Most of them return a Single, but clearCache and
 * setLastSearchedJourney act directly.
 */
public interface FavouritesManager {
    /**
     * Builds a favourite location from a geocode plus a display name and a tag, not from an
     * SCLocation like the home and work setters.
     */
    Single<Boolean> addFavouriteLocation(GeoCode geoCode, String name, String tag);

    void clearCache();

    Single<Boolean> deleteFavouriteRoute(String id);

    Single<Boolean> deleteFavouriteStop(String id);

    Single<Boolean> deleteFavouriteWork();

    Single<Boolean> deleteFavouriteJourney(SCLocation from, SCLocation to);

    /**
     * One call covers both marking and unmarking, chosen by the isFavourite flag.
     */
    Single<Boolean> saveFavouriteRoute(FavouriteRoutes favouriteRoutes, boolean isFavourite);

    Single<Boolean> saveFavouriteStop(FavouriteStops favouriteStops, boolean isFavourite);

    Single<Boolean> addFavouriteJourney(SCLocation from, SCLocation to);

    Single<Boolean> setFavouriteHome(SCLocation location);

    Single<Boolean> setFavouriteWork(SCLocation location);

    void setLastSearchedJourney(SCLocation from, SCLocation to);

    Single<Boolean> deleteFavouriteHome();

    FavouriteLocation getFavouriteHome();

    @NotNull
    ArrayList<FavouriteRoutes> getFavouriteRoutes();

    @NotNull
    ArrayList<FavouriteStops> getFavouriteStops();

    @NotNull
    ArrayList<FavouriteJourney> getFavouriteJourneys();

    FavouriteLocation getFavouriteWork();
}
