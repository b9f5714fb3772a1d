/*
 * Holds thirteen providers and offers static helpers that write given values into four
 * ChangePaymentMethodFragment fields: the Google base allowed payment methods list, the analytics
 * cache prefs, the payment repository and the grouped basket use case. The helpers take the values
 * themselves rather than providers, so a caller must resolve them before calling. The constructor
 * assigns the first argument to prefsProvider and the second to basketUseCaseProvider, so the
 * argument order decides which provider each field holds.
 */
package com.brivivel.stagecoachbus.views.buy.payment.changemethod;

import dagger.MembersInjector;

import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;

import java.util.List;
import javax.inject.Provider;

public final class ChangePaymentMethodFragment_MembersInjector {
    private final Provider basketUseCaseProvider;
    private final Provider itemsProvider;
    private final Provider prefsProvider;
    private final Provider repositoryProvider;
    private final Provider providerE;
    private final Provider providerF;
    private final Provider providerG;
    private final Provider providerH;
    private final Provider providerI;
    private final Provider providerJ;
    private final Provider providerK;
    private final Provider providerL;
    private final Provider providerM;

    public ChangePaymentMethodFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13) {
        // Argument order: 1 is prefs, 2 the basket use case, 3 items, 4 the repository, and 5 to
        // 13 fill providerE to providerM in sequence.
        this.prefsProvider = provider;
        this.basketUseCaseProvider = provider2;
        this.itemsProvider = provider3;
        this.repositoryProvider = provider4;
        this.providerE = provider5;
        this.providerF = provider6;
        this.providerG = provider7;
        this.providerH = provider8;
        this.providerI = provider9;
        this.providerJ = provider10;
        this.providerK = provider11;
        this.providerL = provider12;
        this.providerM = provider13;
    }

    /**
     * The list reference is stored as passed, not copied, so later changes to that list show up in
     * the fragment.
     */
    public static void injectItems(ChangePaymentMethodFragment changePaymentMethodFragment, List list) {
        changePaymentMethodFragment.googleBaseAllowedPaymentMethods = list;
    }

    public static void injectPrefs(ChangePaymentMethodFragment changePaymentMethodFragment, FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs) {
        changePaymentMethodFragment.firebaseAnalyticsCachePrefs = firebaseAnalyticsCachePrefs;
    }

    /**
     * Like the other helpers, this is a plain assignment with no null check, so a null replaces
     * any earlier value.
     */
    public static void injectRepository(ChangePaymentMethodFragment changePaymentMethodFragment, TakePaymentRepository takePaymentRepository) {
        changePaymentMethodFragment.takePaymentRepository = takePaymentRepository;
    }

    public static void injectBasketItems(ChangePaymentMethodFragment changePaymentMethodFragment, GetBasketItemsGroupedUseCase getBasketItemsGroupedUseCase) {
        changePaymentMethodFragment.getBasketItemsGroupedUseCase = getBasketItemsGroupedUseCase;
    }
}
