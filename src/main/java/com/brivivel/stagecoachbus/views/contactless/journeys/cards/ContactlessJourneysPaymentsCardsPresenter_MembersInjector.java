/*
 * Assigns three collaborators to a ContactlessJourneysPaymentsCardsPresenter: the use case that
 * gets cards and form factors, the secure user info manager and the tag manager. Each static
 * method writes one field directly and without checks, so null is stored as passed and repeated
 * calls overwrite. The methods are independent and can run in any order. The constructor keeps the
 * three Provider references it receives.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsAndFormFactorsUseCase;
import javax.inject.Provider;

public final class ContactlessJourneysPaymentsCardsPresenter_MembersInjector {
    private final Provider getContactlessCardsAndFormFactorsUseCaseProvider;

    private final Provider secureUserInfoManagerProvider;

    private final Provider brivivelTagManagerProvider;

    public ContactlessJourneysPaymentsCardsPresenter_MembersInjector(
            Provider getContactlessCardsAndFormFactorsUseCaseProvider,
            Provider secureUserInfoManagerProvider,
            Provider brivivelTagManagerProvider
    ) {
        this.getContactlessCardsAndFormFactorsUseCaseProvider = getContactlessCardsAndFormFactorsUseCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    }

    public static void injectGetContactlessCardsAndFormFactorsUseCase(ContactlessJourneysPaymentsCardsPresenter instance,
            GetContactlessCardsAndFormFactorsUseCase getContactlessCardsAndFormFactorsUseCase) {
        // Direct assignment from this class means the presenter field cannot be private.
        instance.getContactlessCardsAndFormFactorsUseCase = getContactlessCardsAndFormFactorsUseCase;
    }

    public static void injectSecureUserInfoManager(ContactlessJourneysPaymentsCardsPresenter instance,
            SecureUserInfoManager secureUserInfoManager) {
        // Overwrites any manager already set on this presenter.
        instance.secureUserInfoManager = secureUserInfoManager;
    }

    public static void injectBrivivelTagManager(ContactlessJourneysPaymentsCardsPresenter instance,
            BrivivelTagManager brivivelTagManager) {
        instance.brivivelTagManager = brivivelTagManager;
    }
}
