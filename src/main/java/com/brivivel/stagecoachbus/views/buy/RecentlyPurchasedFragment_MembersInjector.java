/*
 * Holds twelve providers for a RecentlyPurchasedFragment and offers static helpers that set three
 * of its fields: the customer account manager, the order service repository and the secure user
 * info manager. Each helper assigns the given value directly, with no null check.
 */
package com.brivivel.stagecoachbus.views.buy;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import javax.inject.Provider;

public final class RecentlyPurchasedFragment_MembersInjector {
    private final Provider tenthProvider;
    private final Provider eleventhProvider;
    private final Provider twelfthProvider;
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;
    private final Provider sixthProvider;
    private final Provider seventhProvider;
    private final Provider eighthProvider;
    private final Provider ninthProvider;

    /**
     * Arguments are stored by position: the first nine go into firstProvider through
     * ninthProvider, and the tenth to twelfth go into the three fields declared first.
     */
    public RecentlyPurchasedFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
        this.eleventhProvider = provider11;
        this.twelfthProvider = provider12;
    }

    /**
     * The inject helpers are static and need no instance of this class.
     */
    public static void injectCustomerAccountManager(RecentlyPurchasedFragment recentlyPurchasedFragment, CustomerAccountManager customerAccountManager) {
        recentlyPurchasedFragment.customerAccountManager = customerAccountManager;
    }

    public static void injectOrderServiceRepository(RecentlyPurchasedFragment recentlyPurchasedFragment, OrderServiceRepository orderServiceRepository) {
        recentlyPurchasedFragment.orderServiceRepository = orderServiceRepository;
    }

    public static void injectSecureUserInfoManager(RecentlyPurchasedFragment recentlyPurchasedFragment, SecureUserInfoManager secureUserInfoManager) {
        recentlyPurchasedFragment.secureUserInfoManager = secureUserInfoManager;
    }
}
