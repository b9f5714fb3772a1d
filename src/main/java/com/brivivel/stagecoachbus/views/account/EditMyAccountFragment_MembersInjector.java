/*
 * Holds thirteen providers given to its constructor, and offers four static methods that write a
 * dependency straight into an EditMyAccountFragment field. The static methods take the value as a
 * parameter and do not read any stored provider, so a caller can inject without an injector
 * instance. The first four constructor arguments become the named provider fields, and the rest
 * are kept in argument order.
 */
package com.brivivel.stagecoachbus.views.account;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetUniversitiesUseCase;
import javax.inject.Provider;

public final class EditMyAccountFragment_MembersInjector {
    private final Provider customerAccountManagerProvider;
    private final Provider getUniversitiesUseCaseProvider;
    private final Provider secureApiServiceRepositoryProvider;
    private final Provider secureUserInfoManagerProvider;
    private final Provider provider5;
    private final Provider provider6;
    private final Provider provider7;
    private final Provider provider8;
    private final Provider provider9;
    private final Provider provider10;
    private final Provider provider11;
    private final Provider provider12;
    private final Provider provider13;

    /**
     * Arguments are stored in the order given; a provider passed in the wrong slot lands in the
     * wrong field without any check.
     */
    public EditMyAccountFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13) {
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
     * Assigns the fragment field directly, so that field must stay visible within this package for
     * the code to compile.
     */
    public static void injectCustomerAccountManager(EditMyAccountFragment editMyAccountFragment, CustomerAccountManager customerAccountManager) {
        editMyAccountFragment.customerAccountManager = customerAccountManager;
    }

    /**
     * Same direct assignment; whatever value is passed, including null, replaces the fragment's
     * current use case.
     */
    public static void injectGetUniversitiesUseCase(EditMyAccountFragment editMyAccountFragment, GetUniversitiesUseCase getUniversitiesUseCase) {
        editMyAccountFragment.getUniversitiesUseCase = getUniversitiesUseCase;
    }

    /**
     * Writes the repository onto the fragment with no check on the value.
     */
    public static void injectSecureApiServiceRepository(EditMyAccountFragment editMyAccountFragment, SecureApiServiceRepository secureApiServiceRepository) {
        editMyAccountFragment.secureApiServiceRepository = secureApiServiceRepository;
    }

    /**
     * Writes the user info manager onto the fragment with no check on the value.
     */
    public static void injectSecureUserInfoManager(EditMyAccountFragment editMyAccountFragment, SecureUserInfoManager secureUserInfoManager) {
        editMyAccountFragment.secureUserInfoManager = secureUserInfoManager;
    }
}
