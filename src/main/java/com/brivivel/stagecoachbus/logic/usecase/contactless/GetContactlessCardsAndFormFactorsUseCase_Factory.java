/*
 * Composes a GetContactlessCardsAndFormFactorsUseCase from two other use cases: one that fetches
 * contactless cards and one that loads form factors remotely. Each get() call first resolves the
 * cards use case and then the form-factors one from their Providers, and passes both to
 * newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactlessCardsAndFormFactorsUseCase_Factory implements Factory {
    private final Provider cardsUseCase;
    private final Provider formFactorsUseCase;

    /**
     * Argument order is the cards provider first and the form-factors provider second, matching
     * create and newInstance.
     */
    public GetContactlessCardsAndFormFactorsUseCase_Factory(Provider cardsUseCaseProvider, Provider formFactorsUseCaseProvider) {
        this.cardsUseCase = cardsUseCaseProvider;
        this.formFactorsUseCase = formFactorsUseCaseProvider;
    }

    public static GetContactlessCardsAndFormFactorsUseCase_Factory create(Provider cardsUseCaseProvider, Provider formFactorsUseCaseProvider) {
        return new GetContactlessCardsAndFormFactorsUseCase_Factory(cardsUseCaseProvider, formFactorsUseCaseProvider);
    }

    public static GetContactlessCardsAndFormFactorsUseCase newInstance(GetContactlessCardsUseCase getContactlessCardsUseCase, GetFormFactorsFromRemoteUseCase getFormFactorsFromRemoteUseCase) {
        return new GetContactlessCardsAndFormFactorsUseCase(getContactlessCardsUseCase, getFormFactorsFromRemoteUseCase);
    }

    @Override
    public GetContactlessCardsAndFormFactorsUseCase get() {
        // Both nested use cases are requested afresh on every call, so their own factories' get()
        // methods run each time.
        return newInstance((GetContactlessCardsUseCase) this.cardsUseCase.get(), (GetFormFactorsFromRemoteUseCase) this.formFactorsUseCase.get());
    }
}
