/*
 * Sets four collaborators on a ContactlessCardsPresenter by direct field assignment: the
 * delete-card and get-cards use cases, the secure user info manager and the tag manager. Each
 * static method writes one field of the given instance and performs no null check, so a null
 * argument clears that dependency and a second call replaces the first. No method reads another's
 * result, so the calls can come in any order. The constructor just stores the four Provider
 * references.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.DeleteContactlessCardUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsUseCase;
import javax.inject.Provider;

public final class ContactlessCardsPresenter_MembersInjector {
    private final Provider deleteContactlessCardUseCaseProvider;

    private final Provider getContactlessCardsUseCaseProvider;

    private final Provider secureUserInfoManagerProvider;

    private final Provider brivivelTagManagerProvider;

    public ContactlessCardsPresenter_MembersInjector(
            Provider deleteContactlessCardUseCaseProvider,
            Provider getContactlessCardsUseCaseProvider,
            Provider secureUserInfoManagerProvider,
            Provider brivivelTagManagerProvider
    ) {
        this.deleteContactlessCardUseCaseProvider = deleteContactlessCardUseCaseProvider;
        this.getContactlessCardsUseCaseProvider = getContactlessCardsUseCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    }

    /**
     * Writing the presenter field from this class needs it to be non-private, so narrowing its
     * visibility breaks this method.
     */
    public static void injectDeleteContactlessCardUseCase(ContactlessCardsPresenter instance,
            DeleteContactlessCardUseCase deleteContactlessCardUseCase) {
        instance.deleteContactlessCardUseCase = deleteContactlessCardUseCase;
    }

    public static void injectGetContactlessCardsUseCase(ContactlessCardsPresenter instance,
            GetContactlessCardsUseCase getContactlessCardsUseCase) {
        instance.getContactlessCardsUseCase = getContactlessCardsUseCase;
    }

    public static void injectSecureUserInfoManager(ContactlessCardsPresenter instance,
            SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }

    /**
     * Same pattern as the others: the tag manager is set independently of the use cases.
     */
    public static void injectBrivivelTagManager(ContactlessCardsPresenter instance,
            BrivivelTagManager brivivelTagManager) {
        instance.brivivelTagManager = brivivelTagManager;
    }
}
