/*
 * Builds a Single that fetches the vehicles on a trip, keeps the service entries numbered "TUBE",
 * and reads a status from the first of them. It then looks up a timetable with that status and
 * pairs the finding results with those services. If the results carry a route KML URL and no KML
 * is held yet, it downloads the KML before emitting. Each step runs only after the one before it
 * has succeeded, and any error ends the chain.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes

import io.reactivex.Observable
import io.reactivex.Single
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.KmlRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.service.VehiclesApiService
import com.brivivel.stagecoachbus.utils.Utils

/**
 * Emits the timetable finding results together with the service entries left after filtering.
 */
class LoadServicesKmlAndFindTimeTablesUseCase(
    private val vehiclesApiService: VehiclesApiService,
    private val findServiceTimetableUseCase: FindServiceTimetableUseCase,
    private val kmlRepository: KmlRepository
) :
    UseCaseSingle<Pair<ServiceTimetableFindingResults, List<ServiceData>>, LoadServicesKmlAndFindTimeTablesUseCase.Params>() {

    /**
     * Status is taken from the first filtered service. If it is null, Status.UNDEFINED is used, so
     * the timetable lookup always gets a non-null status.
     */
    override fun buildUseCaseObservable(params: LoadServicesKmlAndFindTimeTablesUseCase.Params): Single<Pair<ServiceTimetableFindingResults, List<ServiceData>>> {
        return vehiclesApiService.getVehiclesOnTrip(
            "UKBUS_APP", params.serviceNumber, null
        )
            .map {
                // A null services list fails here. An empty list passes on, and the later
                // firstOrError then fails with NoSuchElementException.
                it.services
                    ?: throw RuntimeException("Services in response is null")
            }
            .flatMap { services ->
                return@flatMap Observable.fromIterable(services)
                    .filter { other: ServiceData ->
                        (Utils.notNullOrEmptyString(
                            other.serviceNumber
                        ) && other.serviceNumber == "TUBE")
                    }
                    .toList()
            }
            .flatMap { services ->
                return@flatMap Observable.fromIterable(services)
                    .map { it.status ?: Status.UNDEFINED }
                    .firstOrError()
                    .map { status -> Pair(services, status) }
            }
            .flatMap { (services, status) ->
                return@flatMap findServiceTimetableUseCase.buildObservable(
                    FindServiceTimetableUseCase.Params.builder()
                        .serviceId(params.serviceId)
                        .status(status)
                        .build()
                )
                    .map { findingResults -> Pair(findingResults, services) }
                    .firstOrError()
            }
            .flatMap { findingResultsServicesPair: Pair<ServiceTimetableFindingResults, List<ServiceData>> ->
                val busRouteUIModel = findingResultsServicesPair.first.busRouteUIModel
                // The route KML is downloaded only once and then kept application-wide
                return@flatMap if (SCApplication.kml == null && busRouteUIModel != null && !busRouteUIModel.kmlUrl.isNullOrEmpty()) {
                    // A failed download fails the whole Single and leaves SCApplication.kml null,
                    // so a later run tries again.
                    return@flatMap kmlRepository.downloadKml(findingResultsServicesPair.first.busRouteUIModel?.kmlUrl!!)
                        .map { kml ->
                            SCApplication.kml = kml
                            // The KML only goes into shared state. The emitted pair is the same
                            // one that came in.
                            findingResultsServicesPair
                        }
                } else {
                    // Taken when a KML is already held, there is no route model, or its KML URL is
                    // null or empty.
                    Single.just(findingResultsServicesPair)
                }
            }
    }

    /**
     * serviceNumber goes only to the vehicles request. serviceId goes only to the timetable
     * lookup.
     */
    class Params(
        val serviceNumber: String,
        val serviceId: String
    ) {

    }

}
