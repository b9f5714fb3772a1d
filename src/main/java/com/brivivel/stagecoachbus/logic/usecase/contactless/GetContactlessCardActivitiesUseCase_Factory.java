/*
 * Constructs GetContactlessCardActivitiesUseCase from two dependencies, a CustomerAccountService
 * and a FormFactorsRepository. The factory keeps one Provider per dependency, and each get() call
 * resolves both and forwards them to newInstance. Callers that already hold both objects can call
 * newInstance directly.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.FormFactorsRepository;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class GetContactlessCardActivitiesUseCase_Factory implements Factory {
    private final Provider repository;
    private final Provider service;

    /**
     * Service comes first and repository second here, in create and in newInstance, even though
     * the fields are declared in the opposite order.
     */
    public GetContactlessCardActivitiesUseCase_Factory(Provider serviceProvider, Provider repositoryProvider) {
        this.service = serviceProvider;
        this.repository = repositoryProvider;
    }

    public static GetContactlessCardActivitiesUseCase_Factory create(Provider serviceProvider, Provider repositoryProvider) {
        return new GetContactlessCardActivitiesUseCase_Factory(serviceProvider, repositoryProvider);
    }

    public static GetContactlessCardActivitiesUseCase newInstance(CustomerAccountService customerAccountService, FormFactorsRepository formFactorsRepository) {
        return new GetContactlessCardActivitiesUseCase(customerAccountService, formFactorsRepository);
    }

    @Override
    public GetContactlessCardActivitiesUseCase get() {
        // Resolves the service before the repository; each resolved value is cast from Object to
        // its expected type.
        return newInstance((CustomerAccountService) this.service.get(), (FormFactorsRepository) this.repository.get());
    }
}
