package com.brivivel.stagecoachbus.views.buy;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;

/**
 * Provider N is stored in the Nth-named field, whatever order the fields are declared in. The
 * static inject methods write the fragment's fields directly, so those fields must stay visible to
 * this package.
 */
public final class RecentlyPurchasedFragment_MembersInjector implements a_2 {
    private final j6.a_2 tenthProvider;
    private final j6.a_2 eleventhProvider;
    private final j6.a_2 twelfthProvider;
    private final j6.a_2 firstProvider;
    private final j6.a_2 secondProvider;
    private final j6.a_2 thirdProvider;
    private final j6.a_2 fourthProvider;
    private final j6.a_2 fifthProvider;
    private final j6.a_2 sixthProvider;
    private final j6.a_2 seventhProvider;
    private final j6.a_2 eighthProvider;
    private final j6.a_2 ninthProvider;

    public RecentlyPurchasedFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10, j6.a_2 provider11, j6.a_2 provider12) {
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
