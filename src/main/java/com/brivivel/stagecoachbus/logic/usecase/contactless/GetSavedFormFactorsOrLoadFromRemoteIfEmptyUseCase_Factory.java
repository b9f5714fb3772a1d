package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.FormFactorsRepository;

import j6.a_2;

public final class GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase_Factory implements d_2 {
    private final a_2 formFactorsUseCase;
    private final a_2 repository;

    /**
     * Repository comes first here, unlike the form-factor factories that take the service first.
     * The second source must yield a GetFormFactorsFromRemoteUseCase.
     */
    public GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase_Factory(a_2 repositoryProvider, a_2 formFactorsUseCaseProvider) {
        this.repository = repositoryProvider;
        this.formFactorsUseCase = formFactorsUseCaseProvider;
    }

    public static GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase newInstance(FormFactorsRepository formFactorsRepository, GetFormFactorsFromRemoteUseCase getFormFactorsFromRemoteUseCase) {
        return new GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase(formFactorsRepository, getFormFactorsFromRemoteUseCase);
    }

    @Override
    public GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase get() {
        // The nested use case is fetched again on each call.
        return newInstance((FormFactorsRepository) this.repository.get(), (GetFormFactorsFromRemoteUseCase) this.formFactorsUseCase.get());
    }
}
