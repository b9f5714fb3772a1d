/*
 * Creates GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase from a FormFactorsRepository and a
 * GetFormFactorsFromRemoteUseCase, the same use case type that
 * GetFormFactorsFromRemoteUseCase_Factory builds. Each get() resolves the repository and then the
 * remote use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.FormFactorsRepository;

import javax.inject.Provider;

public final class GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase_Factory implements Factory {
    private final Provider formFactorsUseCase;
    private final Provider repository;

    /**
     * The repository comes first and the remote use case second, matching newInstance; with no
     * static create method, this constructor is the entry point.
     */
    public GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase_Factory(Provider repositoryProvider, Provider formFactorsUseCaseProvider) {
        this.repository = repositoryProvider;
        this.formFactorsUseCase = formFactorsUseCaseProvider;
    }

    public static GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase newInstance(FormFactorsRepository formFactorsRepository, GetFormFactorsFromRemoteUseCase getFormFactorsFromRemoteUseCase) {
        return new GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase(formFactorsRepository, getFormFactorsFromRemoteUseCase);
    }

    @Override
    public GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase get() {
        return newInstance((FormFactorsRepository) this.repository.get(), (GetFormFactorsFromRemoteUseCase) this.formFactorsUseCase.get());
    }
}
