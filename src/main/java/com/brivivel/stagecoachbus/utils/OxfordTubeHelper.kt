/*
 * Fetches the stop lists of two fixed timetable services, one after the other, and reports them
 * together to a callback. The constructor injects the use case, so both public methods depend on
 * construction having finished. getOxfordStops starts the first request with
 * OXFORD_LONDON_SERVICE_ID. On a result of type 1 or 2 it turns each route row into ServiceData in
 * a shared list, then starts the second request with LONDON_OXFORD_SERVICE_ID on the same use case
 * instance, whose rows go into the same list. stopLoadOtData disposes whichever request is
 * current.
 */
package com.brivivel.stagecoachbus.utils

import com.brivivel.stagecoachbus.dagger.components.AppComponents
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase
import com.brivivel.stagecoachbus.model.stopevent.StopResponse
import com.brivivel.stagecoachbus.views.home.ExploreFragment
import javax.inject.Inject
import timber.log.Timber

class OxfordTubeHelper(appComponents: AppComponents) {

    companion object {
        const val OPERATOR_CODE = "SOX"
        const val OXFORD_SERVICE_NUMBER = "TUBE"
        /**
         * These two IDs are passed, in this order, to the first and second requests in
         * getOxfordStops.
         */
        const val OXFORD_LONDON_SERVICE_ID = "XOATUBE.O"
        const val LONDON_OXFORD_SERVICE_ID = "XOATUBE.I"
        const val DIRECTION_OUTBOUND = "OUTBOUND"
        const val DIRECTION_INBOUND = "INBOUND"
    }

    /**
     * Set by appComponents.inject in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var findServiceTimetableUseCase: FindServiceTimetableUseCase

    init {
        appComponents.inject(this)
    }

    // Loads the Oxford -> London stops first, then the London -> Oxford stops, and reports both together
    fun getOxfordStops(callback: ExploreFragment.StopsDataCallback) {
        // Made fresh on each call and filled by both nested consumers, so outbound rows always
        // come before inbound ones.
        val oxfordStops = mutableListOf<StopResponse.ServiceData>()
        // Clears any earlier request on the shared use case before a new chain starts.
        findServiceTimetableUseCase.dispose()

        findServiceTimetableUseCase.executeWithConsumers(
            { result ->
                when (result.resultType) {
                    // Types 1 and 2 are handled alike; any type other than these and 3 matches no
                    // branch, so nothing happens and the second request never starts.
                    1, 2 -> {
                        // If the model or its rows are null, nothing is added, but the second
                        // request still runs.
                        result.busRouteUIModel?.routeRows?.forEach {
                            val oxfordData = StopResponse.ServiceData(
                                it.name,
                                it.stopGeoCode.latitude,
                                it.stopGeoCode.longitude,
                                it.stopLabel
                            )
                            oxfordStops.add(oxfordData)
                        }

                        // The nested request reuses the same use case instance, so it is disposed
                        // before being executed again.
                        findServiceTimetableUseCase.dispose()

                        findServiceTimetableUseCase.executeWithConsumers(
                            { innerResult ->
                                when (innerResult.resultType) {
                                    1, 2 -> {
                                        innerResult.busRouteUIModel?.routeRows?.forEach {
                                            val oxfordData = StopResponse.ServiceData(
                                                it.name,
                                                it.stopGeoCode.latitude,
                                                it.stopGeoCode.longitude,
                                                it.stopLabel
                                            )
                                            // Appended after the first service's rows, so 10
                                            // outbound and 12 inbound rows give a list of 22 in
                                            // that order.
                                            oxfordStops.add(oxfordData)
                                        }
                                        // The callback fires only for inbound types 1 or 2.
                                        callback.onStopsLoaded(oxfordStops)
                                    }
                                    3 -> {
                                        // On this branch onStopsLoaded is not called, so the
                                        // caller receives no stops at all.
                                        Timber.e(innerResult.error, "error on updating timetable")
                                    }
                                }
                            },
                            {},
                            FindServiceTimetableUseCase.Params.builder()
                                .isAutoRefreshed(false)
                                .serviceId(LONDON_OXFORD_SERVICE_ID)
                                .nearestStopDepartureTime(null)
                                .nearestStopLabel(null)
                                .usePreviousBusStopOnFindingNearby(false)
                                .build()
                        )
                    }
                    3 -> {
                        // An error on the first request ends the chain here: the second request is
                        // never started.
                        Timber.e(result.error, "error on updating timetable")
                    }
                }

            },
            {},
            FindServiceTimetableUseCase.Params.builder()
                .isAutoRefreshed(false)
                .serviceId(OXFORD_LONDON_SERVICE_ID)
                .nearestStopDepartureTime(null)
                .nearestStopLabel(null)
                .usePreviousBusStopOnFindingNearby(false)
                .build()
        )
    }

    fun stopLoadOtData() {
        findServiceTimetableUseCase.dispose()
    }
}
