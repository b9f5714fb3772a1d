/*
 * Builds GetFormFactorsFromRemoteUseCase from a CustomerAccountService and a
 * FormFactorsRepository. The same use case type is an argument to newInstance of the
 * cards-and-form-factors and saved-or-remote form-factor factories in this package.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.FormFactorsRepository;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class GetFormFactorsFromRemoteUseCase_Factory implements Factory {
    private final Provider repository;
    private final Provider service;

    /**
     * Service first and repository second; create and newInstance take the same order even though
     * the fields are declared the other way round.
     */
    public GetFormFactorsFromRemoteUseCase_Factory(Provider serviceProvider, Provider repositoryProvider) {
        this.service = serviceProvider;
        this.repository = repositoryProvider;
    }

    public static GetFormFactorsFromRemoteUseCase_Factory create(Provider serviceProvider, Provider repositoryProvider) {
        return new GetFormFactorsFromRemoteUseCase_Factory(serviceProvider, repositoryProvider);
    }

    public static GetFormFactorsFromRemoteUseCase newInstance(CustomerAccountService customerAccountService, FormFactorsRepository formFactorsRepository) {
        return new GetFormFactorsFromRemoteUseCase(customerAccountService, formFactorsRepository);
    }

    @Override
    public GetFormFactorsFromRemoteUseCase get() {
        // Resolves the service and then the repository, casting each Object from its raw Provider
        // before constructing the use case.
        return newInstance((CustomerAccountService) this.service.get(), (FormFactorsRepository) this.repository.get());
    }
}
