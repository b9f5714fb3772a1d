/*
 * Dagger factory that builds a RemoteFavouritesRepository from a customer account service,
 * favourite item event preferences and a JSON data source, each taken from its own provider.
 */
package com.brivivel.stagecoachbus.logic.favourites;

import dagger.internal.Factory;

import com.brivivel.core.model.preferences.FavouriteItemEventsPrefs;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class RemoteFavouritesRepository_Factory implements Factory {
    private final Provider dataSourceProvider;
    private final Provider prefsProvider;
    private final Provider serviceProvider;

    @Override
    public RemoteFavouritesRepository get() {
        // Reads all three providers on every call and casts their raw values, in service, prefs,
        // data source order.
        return newInstance((CustomerAccountService) this.serviceProvider.get(), (FavouriteItemEventsPrefs) this.prefsProvider.get(), (kotlinx.serialization.json.Json) this.dataSourceProvider.get());
    }

    /**
     * Arguments are positional raw providers in service, prefs, data source order. Swapping two
     * compiles but fails the casts in get.
     */
    public RemoteFavouritesRepository_Factory(Provider service, Provider prefs, Provider dataSource) {
        this.serviceProvider = service;
        this.prefsProvider = prefs;
        this.dataSourceProvider = dataSource;
    }

    public static RemoteFavouritesRepository_Factory create(Provider service, Provider prefs, Provider dataSource) {
        return new RemoteFavouritesRepository_Factory(service, prefs, dataSource);
    }

    /**
     * Builds the repository directly from ready-made dependencies.
     */
    public static RemoteFavouritesRepository newInstance(CustomerAccountService customerAccountService, FavouriteItemEventsPrefs favouriteItemEventsPrefs, kotlinx.serialization.json.Json dataSource) {
        return new RemoteFavouritesRepository(customerAccountService, favouriteItemEventsPrefs, dataSource);
    }
}
