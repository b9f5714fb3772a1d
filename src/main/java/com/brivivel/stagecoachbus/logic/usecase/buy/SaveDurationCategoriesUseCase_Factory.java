package com.brivivel.stagecoachbus.logic.usecase.buy;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;

import j6.a_2;

public final class SaveDurationCategoriesUseCase_Factory implements d_2 {
    private final a_2 databaseProvider;
    private final a_2 repository;

    /**
     * Repository comes first, then the database provider. Swapping them at a call site still
     * compiles but fails with ClassCastException inside get().
     */
    public SaveDurationCategoriesUseCase_Factory(a_2 repositoryProvider, a_2 databaseProviderProvider) {
        this.repository = repositoryProvider;
        this.databaseProvider = databaseProviderProvider;
    }

    public static SaveDurationCategoriesUseCase_Factory create(a_2 repositoryProvider, a_2 databaseProviderProvider) {
        return new SaveDurationCategoriesUseCase_Factory(repositoryProvider, databaseProviderProvider);
    }

    public static SaveDurationCategoriesUseCase newInstance(TicketServiceRepository ticketServiceRepository, DatabaseProvider databaseProvider) {
        return new SaveDurationCategoriesUseCase(ticketServiceRepository, databaseProvider);
    }

    @Override
    public SaveDurationCategoriesUseCase get() {
        // Each cast must match the field its value came from; both values are fetched again on
        // every call.
        return newInstance((TicketServiceRepository) this.repository.get(), (DatabaseProvider) this.databaseProvider.get());
    }
}
