/*
 * Creates SaveDurationCategoriesUseCase objects that need both a TicketServiceRepository and a
 * DatabaseProvider. The factory stores one Provider for each, and get() resolves both on every
 * call before passing them to newInstance in repository-then-database order.
 */
package com.brivivel.stagecoachbus.logic.usecase.buy;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;

import javax.inject.Provider;

public final class SaveDurationCategoriesUseCase_Factory implements Factory {
    private final Provider databaseProvider;
    private final Provider repository;

    /**
     * Parameter order is repository first and database second, the same order create and
     * newInstance use; swapped arguments at a call site would only show up as a ClassCastException
     * in get().
     */
    public SaveDurationCategoriesUseCase_Factory(Provider repositoryProvider, Provider databaseProviderProvider) {
        this.repository = repositoryProvider;
        this.databaseProvider = databaseProviderProvider;
    }

    public static SaveDurationCategoriesUseCase_Factory create(Provider repositoryProvider, Provider databaseProviderProvider) {
        return new SaveDurationCategoriesUseCase_Factory(repositoryProvider, databaseProviderProvider);
    }

    public static SaveDurationCategoriesUseCase newInstance(TicketServiceRepository ticketServiceRepository, DatabaseProvider databaseProvider) {
        return new SaveDurationCategoriesUseCase(ticketServiceRepository, databaseProvider);
    }

    @Override
    public SaveDurationCategoriesUseCase get() {
        return newInstance((TicketServiceRepository) this.repository.get(), (DatabaseProvider) this.databaseProvider.get());
    }
}
