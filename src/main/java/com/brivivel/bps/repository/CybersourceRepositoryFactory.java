/*
 * Dagger factory for CybersourceRepository: create only stores four providers, and each get()
 * resolves one instance from each and passes them to newInstance, which calls the constructor in a
 * fixed argument order.
 */
package com.brivivel.bps.repository;

import com.brivivel.bps.mapper.CaptureContextMapper;
import com.brivivel.bps.mapper.TransientTokenMapper;

import com.brivivel.bps.network.BpsClient;
import com.brivivel.bps.network.CybersourceClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CybersourceRepositoryFactory implements Factory<CybersourceRepository> {
    /**
     * The four fields hold, in order, the BpsClient, CybersourceClient, CaptureContextMapper and
     * TransientTokenMapper providers, matching the constructor's parameter order that get() relies
     * on.
     */
    private final Provider<BpsClient> apiProvider;
    private final Provider<CybersourceClient> configProvider;
    private final Provider<CaptureContextMapper> serviceProvider;
    private final Provider<TransientTokenMapper> sessionProvider;

    public CybersourceRepositoryFactory(Provider<BpsClient> provider, Provider<CybersourceClient> provider2, Provider<CaptureContextMapper> provider3, Provider<TransientTokenMapper> provider4) {
        this.apiProvider = provider;
        this.configProvider = provider2;
        this.serviceProvider = provider3;
        this.sessionProvider = provider4;
    }

    @Override
    public CybersourceRepository get() {
        // Every call asks each provider again and builds a new repository, so whether the clients
        // and mappers are shared depends on how those providers are scoped.
        return newInstance(this.apiProvider.get(), this.configProvider.get(), this.serviceProvider.get(), this.sessionProvider.get());
    }

    public static CybersourceRepositoryFactory create(Provider<BpsClient> provider, Provider<CybersourceClient> provider2, Provider<CaptureContextMapper> provider3, Provider<TransientTokenMapper> provider4) {
        return new CybersourceRepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static CybersourceRepository newInstance(BpsClient bpsClient, CybersourceClient cybersourceClient, CaptureContextMapper captureContextMapper, TransientTokenMapper transientTokenMapper) {
        return new CybersourceRepository(bpsClient, cybersourceClient, captureContextMapper, transientTokenMapper);
    }
}
