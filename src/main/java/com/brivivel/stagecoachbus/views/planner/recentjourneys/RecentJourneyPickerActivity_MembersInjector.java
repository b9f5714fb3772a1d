/*
 * Keeps ten providers for the recent-journey picker activity and offers three static setters that
 * put its collaborators straight into the activity's fields. These are the use case that gets
 * recent journeys, the journey repository, and the use case that removes a recent journey. The
 * setters share no state and can run in any order.
 */
package com.brivivel.stagecoachbus.views.planner.recentjourneys;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.GetRecentJourneysUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase;

import javax.inject.Provider;

public final class RecentJourneyPickerActivity_MembersInjector {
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

    /**
     * Only records the ten providers; none is asked for a value here, so constructing this object
     * creates no dependencies.
     */
    public RecentJourneyPickerActivity_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider) {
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
     * The setter name drops the leading "Get", yet it fills the getRecentJourneyUseCase field.
     * That field name is singular while its type, GetRecentJourneysUseCase, is plural, so search
     * by the field name when tracing where the value ends up.
     */
    public static void injectRecentJourneyUseCase(RecentJourneyPickerActivity recentJourneyPickerActivity, GetRecentJourneysUseCase getRecentJourneysUseCase) {
        recentJourneyPickerActivity.getRecentJourneyUseCase = getRecentJourneysUseCase;
    }

    public static void injectJourneyRepository(RecentJourneyPickerActivity recentJourneyPickerActivity, JourneyRepository journeyRepository) {
        recentJourneyPickerActivity.journeyRepository = journeyRepository;
    }

    public static void injectRemoveRecentJourneyUseCase(RecentJourneyPickerActivity recentJourneyPickerActivity, RemoveRecentJourneyUseCase removeRecentJourneyUseCase) {
        recentJourneyPickerActivity.removeRecentJourneyUseCase = removeRecentJourneyUseCase;
    }
}
