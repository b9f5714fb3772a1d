/*
 * Stores nine providers given by position and offers two static helpers that write the analytics
 * cache prefs and the tag manager straight into a MyBasketActivity's fields.
 */
package com.brivivel.stagecoachbus.views.buy;

import dagger.MembersInjector;

import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import javax.inject.Provider;

public final class MyBasketActivity_MembersInjector {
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
     * Providers are stored by position: the n-th argument goes into the field named for n.
     */
    public MyBasketActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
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
     * Static, so no injector instance is needed; the value is assigned as given, null included.
     */
    public static void injectAnalyticsPrefs(MyBasketActivity myBasketActivity, FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs) {
        myBasketActivity.firebaseAnalyticsCachePrefs = firebaseAnalyticsCachePrefs;
    }

    /**
     * Same direct assignment, for the tag manager field.
     */
    public static void injectTagManager(MyBasketActivity myBasketActivity, BrivivelTagManager brivivelTagManager) {
        myBasketActivity.brivivelTagManager = brivivelTagManager;
    }
}
