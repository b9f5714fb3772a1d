package com.brivivel.stagecoachbus.views.buy;

import I5.a_2;

import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

/**
 * The static inject methods write the activity's fields directly, so those fields must stay
 * visible to this package. The nine providers are only stored here.
 */
public final class MyBasketActivity_MembersInjector implements a_2 {
    private final j6.a_2 firstProvider;
    private final j6.a_2 secondProvider;
    private final j6.a_2 thirdProvider;
    private final j6.a_2 fourthProvider;
    private final j6.a_2 fifthProvider;
    private final j6.a_2 sixthProvider;
    private final j6.a_2 seventhProvider;
    private final j6.a_2 eighthProvider;
    private final j6.a_2 ninthProvider;

    public MyBasketActivity_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
    }

    /**
     * Sets the field directly and performs no null check.
     */
    public static void injectAnalyticsPrefs(MyBasketActivity myBasketActivity, FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs) {
        myBasketActivity.firebaseAnalyticsCachePrefs = firebaseAnalyticsCachePrefs;
    }

    public static void injectTagManager(MyBasketActivity myBasketActivity, BrivivelTagManager brivivelTagManager) {
        myBasketActivity.brivivelTagManager = brivivelTagManager;
    }
}
