/*
 * Static helpers that each assign one dependency straight to a field of an ActiveTicketFragment: a
 * SecureApiServiceRepository, a NetworkStateRepository, a QrCodeGenerator, a SecureUserInfoManager
 * and a SecurityUtils. The constructor only stores six Provider references; the inject methods are
 * static and take ready instances, so they can be called without creating this class.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.utils.SecurityUtils;

import qrcode.QrCodeGenerator;
import javax.inject.Provider;

public final class ActiveTicketFragment_MembersInjector {
    /**
     * Raw Provider fields with no type argument, set once in the constructor and final afterwards.
     */
    private final Provider secureApiServiceRepositoryProvider;

    private final Provider networkStateRepositoryProvider;

    private final Provider sessionStoreProvider;

    private final Provider secureUserInfoManagerProvider;

    private final Provider securityUtilsProvider;

    private final Provider extraDependencyProvider;

    /**
     * Parameters are matched by position only; because all are raw Provider, swapping two
     * arguments still compiles and pairs a provider with the wrong field.
     */
    public ActiveTicketFragment_MembersInjector(
            Provider secureApiServiceRepositoryProvider,
            Provider networkStateRepositoryProvider,
            Provider sessionStoreProvider,
            Provider secureUserInfoManagerProvider,
            Provider securityUtilsProvider,
            Provider extraDependencyProvider) {
        this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
        this.networkStateRepositoryProvider = networkStateRepositoryProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.securityUtilsProvider = securityUtilsProvider;
        this.extraDependencyProvider = extraDependencyProvider;
    }

    /**
     * A direct assignment from another class, so ActiveTicketFragment.mobileSecureApiManager must
     * not be private; renaming that field breaks this method.
     */
    public static void injectSecureApiServiceRepository(ActiveTicketFragment instance,
                                                        SecureApiServiceRepository secureApiServiceRepository) {
        instance.mobileSecureApiManager = secureApiServiceRepository;
    }

    public static void injectNetworkStateRepository(ActiveTicketFragment instance,
                                                    NetworkStateRepository networkStateRepository) {
        instance.networkStateRepository = networkStateRepository;
    }

    /**
     * The argument is a QrCodeGenerator and is stored in the fragment's qrCodeGenerator field.
     */
    public static void injectSessionStore(ActiveTicketFragment instance,
                                          QrCodeGenerator sessionStore) {
        instance.qrCodeGenerator = sessionStore;
    }

    public static void injectSecureUserInfoManager(ActiveTicketFragment instance,
                                                   SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }

    public static void injectSecurityUtils(ActiveTicketFragment instance,
                                           SecurityUtils securityUtils) {
        instance.securityUtils = securityUtils;
    }
}
