package com.brivivel.bps.repository;

import mapper.CaptureContextMapper;
import mapper.TransientTokenMapper;

import client.BpsClient;
import client.CybersourceClient;

public final class CybersourceRepositoryFactory implements J5.d_2<CybersourceRepository> {
    /**
     * Field names do not follow the types: apiProvider gives the BpsClient, configProvider the
     * CybersourceClient, serviceProvider the CaptureContextMapper, sessionProvider the
     * TransientTokenMapper.
     */
    private final j6.a_2<BpsClient> apiProvider;
    private final j6.a_2<CybersourceClient> configProvider;
    private final j6.a_2<CaptureContextMapper> serviceProvider;
    private final j6.a_2<TransientTokenMapper> sessionProvider;

    public CybersourceRepositoryFactory(j6.a_2<BpsClient> provider, j6.a_2<CybersourceClient> provider2, j6.a_2<CaptureContextMapper> provider3, j6.a_2<TransientTokenMapper> provider4) {
        this.apiProvider = provider;
        this.configProvider = provider2;
        this.serviceProvider = provider3;
        this.sessionProvider = provider4;
    }

    @Override
    public CybersourceRepository get() {
        // Argument order must match the CybersourceRepository constructor; each call builds a new
        // repository from new provider lookups.
        return newInstance(this.apiProvider.get(), this.configProvider.get(), this.serviceProvider.get(), this.sessionProvider.get());
    }

    public static CybersourceRepositoryFactory create(j6.a_2<BpsClient> provider, j6.a_2<CybersourceClient> provider2, j6.a_2<CaptureContextMapper> provider3, j6.a_2<TransientTokenMapper> provider4) {
        return new CybersourceRepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static CybersourceRepository newInstance(BpsClient bpsClient, CybersourceClient cybersourceClient, CaptureContextMapper captureContextMapper, TransientTokenMapper transientTokenMapper) {
        return new CybersourceRepository(bpsClient, cybersourceClient, captureContextMapper, transientTokenMapper);
    }
}
