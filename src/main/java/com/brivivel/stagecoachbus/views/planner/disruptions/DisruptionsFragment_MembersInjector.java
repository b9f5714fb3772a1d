/*
 * Keeps ten providers for the disruptions fragment and exposes a single static setter that puts
 * the planner cache into the fragment's field.
 */
package com.brivivel.stagecoachbus.views.planner.disruptions;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.views.planner.PlannerCache;

import javax.inject.Provider;

public final class DisruptionsFragment_MembersInjector {
    /**
     * Ten providers, held in the order passed to the constructor; their names give no hint of
     * which dependency each one supplies.
     */
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;
    private final Provider sixthProvider;
    private final Provider seventhProvider;
    private final Provider eighthProvider;
    private final Provider ninthProvider;
    private final Provider tenthProvider;

    public DisruptionsFragment_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
    }

    /**
     * Assigns the cache straight to the fragment's field with no null check, so the fragment gets
     * exactly the instance passed, including null. Repeated calls replace the value.
     */
    public static void injectPlannerCache(DisruptionsFragment disruptionsFragment, PlannerCache plannerCache) {
        disruptionsFragment.plannerCache = plannerCache;
    }
}
