/*
 * Writes three collaborators directly into an EditCardNicknamePresenter's fields: the
 * edit-nickname and remove-nickname use cases and the secure user info manager. Each static method
 * sets one field on the given instance with no checks, so null is stored as passed and a repeat
 * call replaces the earlier value. The methods are independent and may run in any order. The
 * constructor only keeps the three Provider references it is given.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.editnickname;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.EditCardNicknameUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.RemoveCardNicknameUseCase;
import javax.inject.Provider;

public final class EditCardNicknamePresenter_MembersInjector {
    private final Provider editCardNicknameUseCaseProvider;

    private final Provider removeCardNicknameUseCaseProvider;

    private final Provider secureUserInfoManagerProvider;

    public EditCardNicknamePresenter_MembersInjector(
            Provider editCardNicknameUseCaseProvider,
            Provider removeCardNicknameUseCaseProvider,
            Provider secureUserInfoManagerProvider
    ) {
        this.editCardNicknameUseCaseProvider = editCardNicknameUseCaseProvider;
        this.removeCardNicknameUseCaseProvider = removeCardNicknameUseCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    }

    public static void injectEditCardNicknameUseCase(EditCardNicknamePresenter instance, EditCardNicknameUseCase editCardNicknameUseCase) {
        // The presenter field must be at least package-visible for this assignment to compile.
        instance.editCardNicknameUseCase = editCardNicknameUseCase;
    }

    public static void injectRemoveCardNicknameUseCase(EditCardNicknamePresenter instance, RemoveCardNicknameUseCase removeCardNicknameUseCase) {
        instance.removeCardNicknameUseCase = removeCardNicknameUseCase;
    }

    public static void injectSecureUserInfoManager(EditCardNicknamePresenter instance,
            SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }
}
