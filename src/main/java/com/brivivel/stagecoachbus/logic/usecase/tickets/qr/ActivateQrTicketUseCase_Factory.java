/*
 * Builds ActivateQrTicketUseCase objects for Dagger's Factory interface. The constructor stores
 * two raw Providers, and each get() call pulls a DatabaseProvider and a QrOrderManager from them
 * and hands both to newInstance, so every call yields a new use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.qr;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;

import javax.inject.Provider;

public final class ActivateQrTicketUseCase_Factory implements Factory {
    /**
     * A raw Provider whose get() result is cast to DatabaseProvider, so a provider of another type
     * fails with ClassCastException only when get() runs.
     */
    private final Provider databaseProviderFactory;
    private final Provider qrOrderManagerFactory;

    @Override
    public ActivateQrTicketUseCase get() {
        return newInstance((DatabaseProvider) this.databaseProviderFactory.get(), (QrOrderManager) this.qrOrderManagerFactory.get());
    }

    public ActivateQrTicketUseCase_Factory(Provider provider, Provider provider2) {
        this.databaseProviderFactory = provider;
        this.qrOrderManagerFactory = provider2;
    }

    public static ActivateQrTicketUseCase_Factory create(Provider provider, Provider provider2) {
        return new ActivateQrTicketUseCase_Factory(provider, provider2);
    }

    public static ActivateQrTicketUseCase newInstance(DatabaseProvider databaseProvider, QrOrderManager qrOrderManager) {
        return new ActivateQrTicketUseCase(databaseProvider, qrOrderManager);
    }
}
