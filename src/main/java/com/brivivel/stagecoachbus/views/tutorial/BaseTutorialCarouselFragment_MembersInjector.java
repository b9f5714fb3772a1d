/*
 * Implements Dagger's MembersInjector for BaseTutorialCarouselFragment. injectMembers casts the
 * instance, takes a BrivivelTagManager from the provider on each call, and assigns it to the
 * fragment's brivivelTagManager field through the static injectTagManager.
 */
package com.brivivel.stagecoachbus.views.tutorial;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import javax.inject.Provider;

public final class BaseTutorialCarouselFragment_MembersInjector implements MembersInjector {
    private final Provider tagManagerProvider;

    public BaseTutorialCarouselFragment_MembersInjector(Provider tagManagerProvider) {
        this.tagManagerProvider = tagManagerProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectTagManager((BaseTutorialCarouselFragment) instance, (BrivivelTagManager) tagManagerProvider.get());
    }

    public static void injectTagManager(BaseTutorialCarouselFragment baseTutorialCarouselFragment, BrivivelTagManager brivivelTagManager) {
        baseTutorialCarouselFragment.brivivelTagManager = brivivelTagManager;
    }
}
