package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import j6.a_2;

/**
 * Pairs the ticket service repository with the DatabaseProvider. databaseProviderProvider is the
 * source of the DatabaseProvider, not the DatabaseProvider itself.
 */
public final class OTBusStopsRepository_Factory implements d_2<OTBusStopsRepository> {
    private final a_2<TicketServiceRepository> repositoryProvider;

    private final a_2<DatabaseProvider> databaseProviderProvider;

    @Override
    public OTBusStopsRepository get() {
        return newInstance(repositoryProvider.get(), databaseProviderProvider.get());
    }

    public OTBusStopsRepository_Factory(a_2<TicketServiceRepository> repositoryProvider,
                                        a_2<DatabaseProvider> databaseProviderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.databaseProviderProvider = databaseProviderProvider;
    }

    /**
     * create and newInstance both keep the argument order repository then database, matching the
     * constructor.
     */
    public static OTBusStopsRepository_Factory create(
            a_2<TicketServiceRepository> repositoryProvider,
            a_2<DatabaseProvider> databaseProviderProvider) {
        return new OTBusStopsRepository_Factory(repositoryProvider, databaseProviderProvider);
    }

    public static OTBusStopsRepository newInstance(TicketServiceRepository repository,
                                                   DatabaseProvider databaseProvider) {
        return new OTBusStopsRepository(repository, databaseProvider);
    }
}
