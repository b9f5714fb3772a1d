/*
 * Injects a purchase-history use case and a secure user info manager into a
 * PurchaseHistoryPresenter by assigning its fields directly. injectMembers pulls one value from
 * each Provider and hands it to the matching static inject method. The presenter fields must be
 * reachable from this package for these assignments to compile.
 */
package com.brivivel.stagecoachbus.views.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetPurchaseHistoryUseCase;

public final class PurchaseHistoryPresenter_MembersInjector implements MembersInjector {
    private final Provider secureUserInfoManagerProvider;
    private final Provider useCaseProvider;

    /**
     * The parameters come in the order use case, then user info manager, which is the reverse of
     * the field order, so callers must pass the providers in this order.
     */
    public PurchaseHistoryPresenter_MembersInjector(Provider useCaseProvider, Provider secureUserInfoManagerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any other instance type fails here with a ClassCastException before anything is
        // injected.
        PurchaseHistoryPresenter purchaseHistoryPresenter = (PurchaseHistoryPresenter) instance;
        // The providers are raw, so each value is cast to its expected type, and a wrong type
        // fails at this point.
        injectUseCase(purchaseHistoryPresenter, (GetPurchaseHistoryUseCase) useCaseProvider.get());
        injectSecureUserInfoManager(purchaseHistoryPresenter, (SecureUserInfoManager) secureUserInfoManagerProvider.get());
    }

    public static void injectUseCase(PurchaseHistoryPresenter purchaseHistoryPresenter, GetPurchaseHistoryUseCase getPurchaseHistoryUseCase) {
        purchaseHistoryPresenter.getPurchaseHistoryUseCase = getPurchaseHistoryUseCase;
    }

    public static void injectSecureUserInfoManager(PurchaseHistoryPresenter purchaseHistoryPresenter, SecureUserInfoManager secureUserInfoManager) {
        purchaseHistoryPresenter.securityUserInfoManager = secureUserInfoManager;
    }
}
