/*
 * Dagger factory that builds a LocalFavouritesRepository from a JSON data source and an Android
 * Context, each taken from its own provider.
 */
package com.brivivel.stagecoachbus.logic.favourites;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

/**
 * The data source type is kotlinx.serialization.json.Json.
 */
public final class LocalFavouritesRepository_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider dataSourceProvider;

    @Override
    public LocalFavouritesRepository get() {
        // The data source is passed first and the context second, matching the constructor's
        // argument order rather than the field order.
        return newInstance((kotlinx.serialization.json.Json) this.dataSourceProvider.get(), (Context) this.contextProvider.get());
    }

    public LocalFavouritesRepository_Factory(Provider dataSource, Provider context) {
        this.dataSourceProvider = dataSource;
        this.contextProvider = context;
    }

    /**
     * Takes the providers in the same order as the constructor.
     */
    public static LocalFavouritesRepository_Factory create(Provider dataSource, Provider context) {
        return new LocalFavouritesRepository_Factory(dataSource, context);
    }

    public static LocalFavouritesRepository newInstance(kotlinx.serialization.json.Json dataSource, Context context) {
        return new LocalFavouritesRepository(dataSource, context);
    }
}
