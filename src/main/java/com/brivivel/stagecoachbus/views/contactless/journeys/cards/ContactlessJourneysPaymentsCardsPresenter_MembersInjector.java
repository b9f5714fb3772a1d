package com.brivivel.stagecoachbus.views.contactless.journeys.cards;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsAndFormFactorsUseCase;

/**
 * Sets the presenter's three dependencies by direct field assignment, so those fields must be
 * visible from this package.
 */
public final class ContactlessJourneysPaymentsCardsPresenter_MembersInjector implements a_2 {
    private final j6.a_2 getContactlessCardsAndFormFactorsUseCaseProvider;

    private final j6.a_2 secureUserInfoManagerProvider;

    private final j6.a_2 brivivelTagManagerProvider;

    /**
     * All three parameters have the same type, so swapping them compiles without error but wires
     * the wrong source.
     */
    public ContactlessJourneysPaymentsCardsPresenter_MembersInjector(
            j6.a_2 getContactlessCardsAndFormFactorsUseCaseProvider,
            j6.a_2 secureUserInfoManagerProvider,
            j6.a_2 brivivelTagManagerProvider
    ) {
        this.getContactlessCardsAndFormFactorsUseCaseProvider = getContactlessCardsAndFormFactorsUseCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    }

    /**
     * Overwrites the field and does not check for null.
     */
    public static void injectGetContactlessCardsAndFormFactorsUseCase(ContactlessJourneysPaymentsCardsPresenter instance,
            GetContactlessCardsAndFormFactorsUseCase getContactlessCardsAndFormFactorsUseCase) {
        instance.getContactlessCardsAndFormFactorsUseCase = getContactlessCardsAndFormFactorsUseCase;
    }

    public static void injectSecureUserInfoManager(ContactlessJourneysPaymentsCardsPresenter instance,
            SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }

    public static void injectBrivivelTagManager(ContactlessJourneysPaymentsCardsPresenter instance,
            BrivivelTagManager brivivelTagManager) {
        instance.brivivelTagManager = brivivelTagManager;
    }
}
