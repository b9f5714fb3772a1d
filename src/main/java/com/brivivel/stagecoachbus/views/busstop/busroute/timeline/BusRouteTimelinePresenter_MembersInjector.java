/*
 * Sets the dependencies of a BusRouteTimelinePresenter by writing straight into its fields, with
 * one static method per dependency and no checks on the value. An instance of this class also
 * holds five providers, one per dependency, which are handed in at construction.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableByColumnIdUseCase;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import javax.inject.Provider;

public final class BusRouteTimelinePresenter_MembersInjector {
    /**
     * Raw Provider types, so nothing here checks what type each provider yields.
     */
    private final Provider timetableUseCaseProvider;
    private final Provider locationLiveDataProvider;
    private final Provider tagManagerProvider;
    private final Provider tisServiceManagerProvider;
    private final Provider vehiclesApiServiceProvider;

    /**
     * Only stores the providers; none of them is called here, so no dependency is created at
     * construction.
     */
    public BusRouteTimelinePresenter_MembersInjector(Provider timetableUseCaseProvider, Provider locationLiveDataProvider, Provider tagManagerProvider, Provider tisServiceManagerProvider, Provider vehiclesApiServiceProvider) {
        this.timetableUseCaseProvider = timetableUseCaseProvider;
        this.locationLiveDataProvider = locationLiveDataProvider;
        this.tagManagerProvider = tagManagerProvider;
        this.tisServiceManagerProvider = tisServiceManagerProvider;
        this.vehiclesApiServiceProvider = vehiclesApiServiceProvider;
    }

    /**
     * Each inject method assigns a presenter field directly, so those fields must stay visible
     * within this package; a null argument is stored as it is, and a later call overwrites an
     * earlier one.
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
