package com.brivivel.stagecoachbus.views.contactless.cards.editnickname;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.EditCardNicknameUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.RemoveCardNicknameUseCase;

/**
 * Sets the presenter's three dependencies by direct field assignment. Each inject method writes
 * one field, and the order of the calls does not matter.
 */
public final class EditCardNicknamePresenter_MembersInjector implements a_2 {
    private final j6.a_2 editCardNicknameUseCaseProvider;

    private final j6.a_2 removeCardNicknameUseCaseProvider;

    private final j6.a_2 secureUserInfoManagerProvider;

    /**
     * All three arguments have the same type, so the order of the call is the only thing that
     * keeps them apart.
     */
    public EditCardNicknamePresenter_MembersInjector(
            j6.a_2 editCardNicknameUseCaseProvider,
            j6.a_2 removeCardNicknameUseCaseProvider,
            j6.a_2 secureUserInfoManagerProvider
    ) {
        this.editCardNicknameUseCaseProvider = editCardNicknameUseCaseProvider;
        this.removeCardNicknameUseCaseProvider = removeCardNicknameUseCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    }

    public static void injectEditCardNicknameUseCase(EditCardNicknamePresenter instance, EditCardNicknameUseCase editCardNicknameUseCase) {
        instance.editCardNicknameUseCase = editCardNicknameUseCase;
    }

    /**
     * Overwrites any earlier value and does not check for null.
     */
    public static void injectRemoveCardNicknameUseCase(EditCardNicknamePresenter instance, RemoveCardNicknameUseCase removeCardNicknameUseCase) {
        instance.removeCardNicknameUseCase = removeCardNicknameUseCase;
    }

    public static void injectSecureUserInfoManager(EditCardNicknamePresenter instance,
            SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }
}
