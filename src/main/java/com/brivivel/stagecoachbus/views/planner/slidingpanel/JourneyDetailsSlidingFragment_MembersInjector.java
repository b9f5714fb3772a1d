/*
 * Keeps twelve providers for the journey details sliding fragment and gives three static setters
 * that place its location live data, planner cache and view-model factory directly into the
 * fragment's fields. The setters are static and touch only the fragment passed in, so they need no
 * injector instance and can be called in any order.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.views.core.mvvm.ViewModelFactory;
import com.brivivel.stagecoachbus.views.planner.PlannerCache;

import javax.inject.Provider;

public final class JourneyDetailsSlidingFragment_MembersInjector {
    /**
     * Twelve providers, stored in the order the constructor receives them; the ordinal names do
     * not tie any of them to one of the three setters below.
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
    private final Provider eleventhProvider;
    private final Provider twelfthProvider;

    public JourneyDetailsSlidingFragment_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider, Provider eleventhProvider, Provider twelfthProvider) {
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
        this.eleventhProvider = eleventhProvider;
        this.twelfthProvider = twelfthProvider;
    }

    /**
     * Sets the fragment's location source and, like the other setters, overwrites any earlier
     * value.
     */
    public static void injectLocationLiveData(JourneyDetailsSlidingFragment journeyDetailsSlidingFragment, LocationLiveData locationLiveData) {
        journeyDetailsSlidingFragment.locationLiveData = locationLiveData;
    }

    public static void injectPlannerCache(JourneyDetailsSlidingFragment journeyDetailsSlidingFragment, PlannerCache plannerCache) {
        journeyDetailsSlidingFragment.plannerCache = plannerCache;
    }

    /**
     * The factory is stored as given without a null check, and calling this again replaces the
     * factory held in the field.
     */
    public static void injectViewModelFactory(JourneyDetailsSlidingFragment journeyDetailsSlidingFragment, ViewModelFactory viewModelFactory) {
        journeyDetailsSlidingFragment.viewModelFactory = viewModelFactory;
    }
}
