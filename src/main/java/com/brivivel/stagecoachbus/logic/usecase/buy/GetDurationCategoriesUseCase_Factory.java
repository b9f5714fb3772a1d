package com.brivivel.stagecoachbus.logic.usecase.buy;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import j6.a_2;

/**
 * Each get() builds a fresh GetDurationCategoriesUseCase; no instance is kept here.
 */
public final class GetDurationCategoriesUseCase_Factory implements d_2 {
    private final a_2 provider;

    public GetDurationCategoriesUseCase_Factory(a_2 provider) {
        this.provider = provider;
    }

    public static GetDurationCategoriesUseCase_Factory create(a_2 provider) {
        return new GetDurationCategoriesUseCase_Factory(provider);
    }

    public static GetDurationCategoriesUseCase newInstance(DatabaseProvider databaseProvider) {
        return new GetDurationCategoriesUseCase(databaseProvider);
    }

    @Override
    public GetDurationCategoriesUseCase get() {
        // Asks for the DatabaseProvider on every get() rather than once in the constructor.
        return newInstance((DatabaseProvider) this.provider.get());
    }
}
