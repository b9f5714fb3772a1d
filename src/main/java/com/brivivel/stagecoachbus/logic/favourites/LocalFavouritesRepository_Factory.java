package com.brivivel.stagecoachbus.logic.favourites;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * The data source type is kotlinx.serialization.json.Json, written in full because the simple name a_2 is already taken by
 * the j6 import.
 */
public final class LocalFavouritesRepository_Factory implements d_2 {
    private final a_2 contextProvider;
    private final a_2 dataSourceProvider;

    @Override
    public LocalFavouritesRepository get() {
        // Note the order: data source first, then Context, to match the LocalFavouritesRepository
        // constructor.
        return newInstance((kotlinx.serialization.json.Json) this.dataSourceProvider.get(), (Context) this.contextProvider.get());
    }

    public LocalFavouritesRepository_Factory(a_2 dataSource, a_2 context) {
        this.dataSourceProvider = dataSource;
        this.contextProvider = context;
    }

    public static LocalFavouritesRepository_Factory create(a_2 dataSource, a_2 context) {
        return new LocalFavouritesRepository_Factory(dataSource, context);
    }

    public static LocalFavouritesRepository newInstance(kotlinx.serialization.json.Json dataSource, Context context) {
        return new LocalFavouritesRepository(dataSource, context);
    }
}
