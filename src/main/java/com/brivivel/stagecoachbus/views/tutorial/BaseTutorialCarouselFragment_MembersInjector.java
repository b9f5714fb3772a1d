package com.brivivel.stagecoachbus.views.tutorial;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

/**
 * Static injectTagManager writes the field straight onto the fragment, so no injector instance is
 * needed.
 */
public final class BaseTutorialCarouselFragment_MembersInjector implements a_2 {
    private final j6.a_2 tagManagerProvider;

    public BaseTutorialCarouselFragment_MembersInjector(j6.a_2 tagManagerProvider) {
        this.tagManagerProvider = tagManagerProvider;
    }

    public static void injectTagManager(BaseTutorialCarouselFragment baseTutorialCarouselFragment, BrivivelTagManager brivivelTagManager) {
        baseTutorialCarouselFragment.tagManager = brivivelTagManager;
    }
}
