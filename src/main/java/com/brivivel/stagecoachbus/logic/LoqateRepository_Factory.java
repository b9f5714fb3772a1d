package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import com.brivivel.stagecoachbus.service.LoqateService;

import j6.a_2;

/**
 * Builds a LoqateRepository from a Context and a LoqateService. Both are resolved on every get(),
 * and each call returns a new repository.
 */
public final class LoqateRepository_Factory implements d_2<LoqateRepository> {
    private final a_2<Context> contextProvider;

    private final a_2<LoqateService> serviceProvider;

    @Override
    public LoqateRepository get() {
        return create(contextProvider.get(), serviceProvider.get());
    }

    public LoqateRepository_Factory(a_2<Context> contextProvider,
                                    a_2<LoqateService> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static LoqateRepository create(Context context, LoqateService loqateService) {
        return new LoqateRepository(context, loqateService);
    }
}
