/*
 * Holds a provider for the tag manager and offers a static method that assigns a given tag manager
 * to an SCTextView.
 */
package com.brivivel.stagecoachbus.views.common.component;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import javax.inject.Provider;

public final class SCTextView_MembersInjector {
    private final Provider tagManagerProvider;

    public SCTextView_MembersInjector(Provider provider) {
        this.tagManagerProvider = provider;
    }

    /**
     * This works because SCTextView.tagManager is package-private and this class is in the same
     * package.
     */
    public static void injectTagManager(SCTextView sCTextView, BrivivelTagManager brivivelTagManager) {
        sCTextView.tagManager = brivivelTagManager;
    }
}
