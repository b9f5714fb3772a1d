/*
 * Stores eight dependency providers by position and offers a static helper that writes a
 * BrivivelTagManager straight into a JourneyActivity field. The helper is a plain assignment, so
 * it can run at any time after the activity exists and replaces any earlier value.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import javax.inject.Provider;

public final class JourneyActivity_MembersInjector {
    private final Provider provider1;
    private final Provider provider2;
    private final Provider provider3;
    private final Provider provider4;
    private final Provider provider5;
    private final Provider provider6;
    private final Provider provider7;
    private final Provider provider8;

    /**
     * All parameters are raw Provider, so argument order is the only thing linking each provider
     * to its field.
     */
    public JourneyActivity_MembersInjector(
            Provider provider1,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8) {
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
