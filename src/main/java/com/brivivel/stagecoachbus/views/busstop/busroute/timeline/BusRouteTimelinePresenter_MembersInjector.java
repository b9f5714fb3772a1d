package com.brivivel.stagecoachbus.views.busstop.busroute.timeline;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableByColumnIdUseCase;
import com.brivivel.stagecoachbus.service.VehiclesApiService;

/**
 * Each static inject method below writes a presenter field directly, so those fields must stay
 * non-private for this same-package class to compile.
 */
public final class BusRouteTimelinePresenter_MembersInjector implements a_2 {
    private final j6.a_2 timetableUseCaseProvider;
    private final j6.a_2 locationLiveDataProvider;
    private final j6.a_2 tagManagerProvider;
    private final j6.a_2 tisServiceManagerProvider;
    private final j6.a_2 vehiclesApiServiceProvider;

    /**
     * The constructor only stores the five providers and resolves none of them.
     */
    public BusRouteTimelinePresenter_MembersInjector(j6.a_2 timetableUseCaseProvider, j6.a_2 locationLiveDataProvider, j6.a_2 tagManagerProvider, j6.a_2 tisServiceManagerProvider, j6.a_2 vehiclesApiServiceProvider) {
        this.timetableUseCaseProvider = timetableUseCaseProvider;
        this.locationLiveDataProvider = locationLiveDataProvider;
        this.tagManagerProvider = tagManagerProvider;
        this.tisServiceManagerProvider = tisServiceManagerProvider;
        this.vehiclesApiServiceProvider = vehiclesApiServiceProvider;
    }

    /**
     * The static injectors are plain assignments with no null check, so a null argument leaves the
     * presenter field null.
     */
    public static void injectTimetableUseCase(BusRouteTimelinePresenter instance, FindServiceTimetableByColumnIdUseCase timetableUseCase) {
        instance.findServiceTimetableByColumnIdUseCase = timetableUseCase;
    }

    public static void injectLocationLiveData(BusRouteTimelinePresenter instance, LocationLiveData locationLiveData) {
        instance.locationLiveData = locationLiveData;
    }

    public static void injectTagManager(BusRouteTimelinePresenter instance, BrivivelTagManager tagManager) {
        instance.brivivelTagManager = tagManager;
    }

    public static void injectTisServiceManager(BusRouteTimelinePresenter instance, TisServiceManager tisServiceManager) {
        instance.tisServiceManager = tisServiceManager;
    }

    public static void injectVehiclesApiService(BusRouteTimelinePresenter instance, VehiclesApiService vehiclesApiService) {
        instance.vehiclesApiService = vehiclesApiService;
    }
}
