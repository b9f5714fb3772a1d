package com.brivivel.stagecoachbus.views.contactless.addcard;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.AddContactlessCardUseCase;

/**
 * Sets the presenter's two dependencies by direct field assignment, so those fields cannot be
 * private on the presenter.
 */
public final class AddContactlessCardPresenter_MembersInjector implements a_2 {
    private final j6.a_2 addContactlessCardUseCaseProvider;

    private final j6.a_2 secureUserInfoManagerProvider;

    /**
     * Both arguments have the same type, so swapping them still compiles but mixes up the two
     * sources.
     */
    public AddContactlessCardPresenter_MembersInjector(
            j6.a_2 addContactlessCardUseCaseProvider,
            j6.a_2 secureUserInfoManagerProvider
    ) {
        this.addContactlessCardUseCaseProvider = addContactlessCardUseCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    }

    /**
     * Overwrites any value already there and does not check for null.
     */
    public static void injectAddContactlessCardUseCase(AddContactlessCardPresenter instance, AddContactlessCardUseCase addContactlessCardUseCase) {
        instance.addContactlessCardUseCase = addContactlessCardUseCase;
    }

    public static void injectSecureUserInfoManager(AddContactlessCardPresenter instance, SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }
}
