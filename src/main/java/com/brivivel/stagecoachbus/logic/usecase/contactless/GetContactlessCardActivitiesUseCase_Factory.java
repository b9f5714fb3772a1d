package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.FormFactorsRepository;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

public final class GetContactlessCardActivitiesUseCase_Factory implements d_2 {
    private final a_2 repository;
    private final a_2 service;

    /**
     * Parameters are service then repository, the same order newInstance and the use case
     * constructor expect; keep them aligned.
     */
    public GetContactlessCardActivitiesUseCase_Factory(a_2 serviceProvider, a_2 repositoryProvider) {
        this.service = serviceProvider;
        this.repository = repositoryProvider;
    }

    public static GetContactlessCardActivitiesUseCase_Factory create(a_2 serviceProvider, a_2 repositoryProvider) {
        return new GetContactlessCardActivitiesUseCase_Factory(serviceProvider, repositoryProvider);
    }

    public static GetContactlessCardActivitiesUseCase newInstance(CustomerAccountService customerAccountService, FormFactorsRepository formFactorsRepository) {
        return new GetContactlessCardActivitiesUseCase(customerAccountService, formFactorsRepository);
    }

    @Override
    public GetContactlessCardActivitiesUseCase get() {
        // The service is fetched before the repository, so any side effects of fetching happen in
        // that order.
        return newInstance((CustomerAccountService) this.service.get(), (FormFactorsRepository) this.repository.get());
    }
}
