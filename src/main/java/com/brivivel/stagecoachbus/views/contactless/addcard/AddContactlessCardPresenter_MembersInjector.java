/*
 * Writes the add-card use case and the secure user info manager straight into an
 * AddContactlessCardPresenter's fields through two static methods. The methods share no state, so
 * they may run in any order. Each one overwrites its field and stores null as given.
 */
package com.brivivel.stagecoachbus.views.contactless.addcard;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.AddContactlessCardUseCase;
import javax.inject.Provider;

public final class AddContactlessCardPresenter_MembersInjector {
    private final Provider addContactlessCardUseCaseProvider;

    private final Provider secureUserInfoManagerProvider;

    public AddContactlessCardPresenter_MembersInjector(
            Provider addContactlessCardUseCaseProvider,
            Provider secureUserInfoManagerProvider
    ) {
        this.addContactlessCardUseCaseProvider = addContactlessCardUseCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    }

    public static void injectAddContactlessCardUseCase(AddContactlessCardPresenter instance, AddContactlessCardUseCase addContactlessCardUseCase) {
        // Assigning from another class requires the presenter field to be non-private, at least
        // package-visible.
        instance.addContactlessCardUseCase = addContactlessCardUseCase;
    }

    public static void injectSecureUserInfoManager(AddContactlessCardPresenter instance, SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }
}
