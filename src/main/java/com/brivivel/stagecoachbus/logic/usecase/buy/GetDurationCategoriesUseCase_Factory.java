/*
 * Supplies GetDurationCategoriesUseCase instances: create wraps a DatabaseProvider provider in a
 * factory, and each get() asks that provider for a DatabaseProvider and hands it to newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.buy;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import javax.inject.Provider;

public final class GetDurationCategoriesUseCase_Factory implements Factory {
    private final Provider provider;

    public GetDurationCategoriesUseCase_Factory(Provider provider) {
        this.provider = provider;
    }

    public static GetDurationCategoriesUseCase_Factory create(Provider provider) {
        return new GetDurationCategoriesUseCase_Factory(provider);
    }

    public static GetDurationCategoriesUseCase newInstance(DatabaseProvider databaseProvider) {
        return new GetDurationCategoriesUseCase(databaseProvider);
    }

    @Override
    public GetDurationCategoriesUseCase get() {
        // The raw Provider yields Object, hence the cast; a provider bound to another type fails
        // here with ClassCastException.
        return newInstance((DatabaseProvider) this.provider.get());
    }
}
