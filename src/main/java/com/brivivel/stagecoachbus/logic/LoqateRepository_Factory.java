/*
 * Supplies LoqateRepository instances for injection. On every get() call it fetches a Context and
 * a LoqateService from its providers and passes them to the constructor in that order.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.stagecoachbus.service.LoqateService;

import javax.inject.Provider;

public final class LoqateRepository_Factory implements Factory<LoqateRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<LoqateService> serviceProvider;

    @Override
    public LoqateRepository get() {
        return create(contextProvider.get(), serviceProvider.get());
    }

    public LoqateRepository_Factory(Provider<Context> contextProvider,
                                    Provider<LoqateService> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Builds a repository directly from ready values; get() delegates here, so both paths
     * construct it the same way.
     */
    public static LoqateRepository create(Context context, LoqateService loqateService) {
        return new LoqateRepository(context, loqateService);
    }
}
