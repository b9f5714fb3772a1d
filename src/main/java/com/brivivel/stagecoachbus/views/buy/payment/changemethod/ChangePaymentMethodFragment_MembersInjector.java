package com.brivivel.stagecoachbus.views.buy.payment.changemethod;

import I5.a_2;

import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;

import java.util.List;

/**
 * Each static inject method writes one field of ChangePaymentMethodFragment directly, so those
 * fields cannot be private.
 */
public final class ChangePaymentMethodFragment_MembersInjector implements a_2 {
    private final j6.a_2 basketUseCaseProvider;
    private final j6.a_2 itemsProvider;
    private final j6.a_2 prefsProvider;
    private final j6.a_2 repositoryProvider;
    private final j6.a_2 providerE;
    private final j6.a_2 providerF;
    private final j6.a_2 providerG;
    private final j6.a_2 providerH;
    private final j6.a_2 providerI;
    private final j6.a_2 providerJ;
    private final j6.a_2 providerK;
    private final j6.a_2 providerL;
    private final j6.a_2 providerM;

    public ChangePaymentMethodFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10, j6.a_2 provider11, j6.a_2 provider12, j6.a_2 provider13) {
        // Argument order is fixed: provider goes to prefsProvider, provider2 to
        // basketUseCaseProvider, provider3 to itemsProvider, provider4 to repositoryProvider.
        // Callers must pass them in this order.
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
     * The list reference is stored as given, not copied, so later changes to it are visible to the
     * fragment. The raw List type means element types are not checked here.
     */
    public static void injectItems(ChangePaymentMethodFragment changePaymentMethodFragment, List list) {
        changePaymentMethodFragment.googleBaseAllowedPaymentMethods = list;
    }

    public static void injectPrefs(ChangePaymentMethodFragment changePaymentMethodFragment, FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs) {
        changePaymentMethodFragment.firebaseAnalyticsCachePrefs = firebaseAnalyticsCachePrefs;
    }

    public static void injectRepository(ChangePaymentMethodFragment changePaymentMethodFragment, TakePaymentRepository takePaymentRepository) {
        changePaymentMethodFragment.takePaymentRepository = takePaymentRepository;
    }

    public static void injectBasketItems(ChangePaymentMethodFragment changePaymentMethodFragment, GetBasketItemsGroupedUseCase getBasketItemsGroupedUseCase) {
        changePaymentMethodFragment.getBasketItemsGroupedUseCase = getBasketItemsGroupedUseCase;
    }
}
