/*
 * Supplies OTBusStopsRepository instances for injection, combining a TicketServiceRepository with
 * a DatabaseProvider. get() fetches both from their providers and forwards them to newInstance,
 * which calls the constructor in that argument order. create() only wraps the two providers in a
 * new factory and builds no repository.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTBusStopsRepository_Factory implements Factory<OTBusStopsRepository> {
    private final Provider<TicketServiceRepository> repositoryProvider;

    private final Provider<DatabaseProvider> databaseProviderProvider;

    @Override
    public OTBusStopsRepository get() {
        // Providers are queried on every call, so each repository gets whatever instances the
        // providers hand out at that moment.
        return newInstance(repositoryProvider.get(), databaseProviderProvider.get());
    }

    public OTBusStopsRepository_Factory(Provider<TicketServiceRepository> repositoryProvider,
                                        Provider<DatabaseProvider> databaseProviderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.databaseProviderProvider = databaseProviderProvider;
    }

    public static OTBusStopsRepository_Factory create(
            Provider<TicketServiceRepository> repositoryProvider,
            Provider<DatabaseProvider> databaseProviderProvider) {
        return new OTBusStopsRepository_Factory(repositoryProvider, databaseProviderProvider);
    }

    public static OTBusStopsRepository newInstance(TicketServiceRepository repository,
                                                   DatabaseProvider databaseProvider) {
        return new OTBusStopsRepository(repository, databaseProvider);
    }
}
