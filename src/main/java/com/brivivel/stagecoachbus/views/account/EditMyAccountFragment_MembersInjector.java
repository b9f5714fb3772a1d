package com.brivivel.stagecoachbus.views.account;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetUniversitiesUseCase;

/**
 * Assigns dependencies directly into the fragment's fields. Thirteen providers are held, but only
 * four have named inject methods here.
 */
public final class EditMyAccountFragment_MembersInjector implements a_2 {
    private final j6.a_2 customerAccountManagerProvider;
    private final j6.a_2 getUniversitiesUseCaseProvider;
    private final j6.a_2 secureApiServiceRepositoryProvider;
    private final j6.a_2 secureUserInfoManagerProvider;
    private final j6.a_2 provider5;
    private final j6.a_2 provider6;
    private final j6.a_2 provider7;
    private final j6.a_2 provider8;
    private final j6.a_2 provider9;
    private final j6.a_2 provider10;
    private final j6.a_2 provider11;
    private final j6.a_2 provider12;
    private final j6.a_2 provider13;

    /**
     * Argument order matters. The first four map, in order, to the customer account manager, the
     * universities use case, the secure API repository and the secure user info manager. The rest
     * are kept by position only.
     */
    public EditMyAccountFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10, j6.a_2 provider11, j6.a_2 provider12, j6.a_2 provider13) {
        this.customerAccountManagerProvider = provider;
        this.getUniversitiesUseCaseProvider = provider2;
        this.secureApiServiceRepositoryProvider = provider3;
        this.secureUserInfoManagerProvider = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
    }

    /**
     * These static setters need no injector instance. Each one overwrites whatever the field
     * already holds, so the target fields must stay visible to this class.
     */
    public static void injectCustomerAccountManager(EditMyAccountFragment editMyAccountFragment, CustomerAccountManager customerAccountManager) {
        editMyAccountFragment.customerAccountManager = customerAccountManager;
    }

    public static void injectGetUniversitiesUseCase(EditMyAccountFragment editMyAccountFragment, GetUniversitiesUseCase getUniversitiesUseCase) {
        editMyAccountFragment.getUniversitiesUseCase = getUniversitiesUseCase;
    }

    public static void injectSecureApiServiceRepository(EditMyAccountFragment editMyAccountFragment, SecureApiServiceRepository secureApiServiceRepository) {
        editMyAccountFragment.secureApiServiceRepository = secureApiServiceRepository;
    }

    public static void injectSecureUserInfoManager(EditMyAccountFragment editMyAccountFragment, SecureUserInfoManager secureUserInfoManager) {
        editMyAccountFragment.secureUserInfoManager = secureUserInfoManager;
    }
}
