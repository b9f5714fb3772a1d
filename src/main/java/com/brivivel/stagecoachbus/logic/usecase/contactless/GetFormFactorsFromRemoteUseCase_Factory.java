package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.FormFactorsRepository;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

public final class GetFormFactorsFromRemoteUseCase_Factory implements d_2 {
    private final a_2 repository;
    private final a_2 service;

    /**
     * Constructor order is service, then repository, and create() forwards in the same order.
     * Swapping them compiles but fails at the casts in get().
     */
    public GetFormFactorsFromRemoteUseCase_Factory(a_2 serviceProvider, a_2 repositoryProvider) {
        this.service = serviceProvider;
        this.repository = repositoryProvider;
    }

    public static GetFormFactorsFromRemoteUseCase_Factory create(a_2 serviceProvider, a_2 repositoryProvider) {
        return new GetFormFactorsFromRemoteUseCase_Factory(serviceProvider, repositoryProvider);
    }

    public static GetFormFactorsFromRemoteUseCase newInstance(CustomerAccountService customerAccountService, FormFactorsRepository formFactorsRepository) {
        return new GetFormFactorsFromRemoteUseCase(customerAccountService, formFactorsRepository);
    }

    @Override
    public GetFormFactorsFromRemoteUseCase get() {
        // Both dependencies are fetched again on each call.
        return newInstance((CustomerAccountService) this.service.get(), (FormFactorsRepository) this.repository.get());
    }
}
