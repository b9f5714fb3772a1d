package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import j6.a_2;

public final class GetContactlessCardsAndFormFactorsUseCase_Factory implements d_2 {
    private final a_2 cardsUseCase;
    private final a_2 formFactorsUseCase;

    /**
     * Takes the two sub-use-case sources, cards first. Each get() asks both for an instance, so
     * the composite holds whatever they return.
     */
    public GetContactlessCardsAndFormFactorsUseCase_Factory(a_2 cardsUseCaseProvider, a_2 formFactorsUseCaseProvider) {
        this.cardsUseCase = cardsUseCaseProvider;
        this.formFactorsUseCase = formFactorsUseCaseProvider;
    }

    public static GetContactlessCardsAndFormFactorsUseCase_Factory create(a_2 cardsUseCaseProvider, a_2 formFactorsUseCaseProvider) {
        return new GetContactlessCardsAndFormFactorsUseCase_Factory(cardsUseCaseProvider, formFactorsUseCaseProvider);
    }

    public static GetContactlessCardsAndFormFactorsUseCase newInstance(GetContactlessCardsUseCase getContactlessCardsUseCase, GetFormFactorsFromRemoteUseCase getFormFactorsFromRemoteUseCase) {
        return new GetContactlessCardsAndFormFactorsUseCase(getContactlessCardsUseCase, getFormFactorsFromRemoteUseCase);
    }

    @Override
    public GetContactlessCardsAndFormFactorsUseCase get() {
        // The cards use case is fetched before the form-factors use case.
        return newInstance((GetContactlessCardsUseCase) this.cardsUseCase.get(), (GetFormFactorsFromRemoteUseCase) this.formFactorsUseCase.get());
    }
}
