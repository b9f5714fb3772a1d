package com.brivivel.stagecoachbus.views.planner;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

/**
 * Eight providers kept in constructor order; the only static inject method here sets the tag
 * manager.
 */
public final class JourneyActivity_MembersInjector implements a_2 {
    private final j6.a_2 provider1;
    private final j6.a_2 provider2;
    private final j6.a_2 provider3;
    private final j6.a_2 provider4;
    private final j6.a_2 provider5;
    private final j6.a_2 provider6;
    private final j6.a_2 provider7;
    private final j6.a_2 provider8;

    public JourneyActivity_MembersInjector(
            j6.a_2 provider1,
            j6.a_2 provider2,
            j6.a_2 provider3,
            j6.a_2 provider4,
            j6.a_2 provider5,
            j6.a_2 provider6,
            j6.a_2 provider7,
            j6.a_2 provider8) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
    }

    /**
     * Writes the field directly, so brivivelTagManager must stay visible from this package.
     */
    public static void injectTagManager(JourneyActivity journeyActivity, BrivivelTagManager brivivelTagManager) {
        journeyActivity.brivivelTagManager = brivivelTagManager;
    }
}
