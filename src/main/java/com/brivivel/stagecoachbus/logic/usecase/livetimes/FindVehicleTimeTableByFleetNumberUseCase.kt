/*
 * Finds a vehicle's timetable from its fleet number. It fetches the vehicle, takes the first
 * service in its response, and passes that service's id and status to FindServiceTimetableUseCase,
 * whose stream becomes this one's result. A null or empty service list throws inside map, so the
 * stream ends with that error instead of a result.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes

import com.brivivel.stagecoachbus.logic.usecase.UseCase
import com.brivivel.stagecoachbus.service.VehiclesApiService

class FindVehicleTimeTableByFleetNumberUseCase constructor(
    private val vehiclesApiService: VehiclesApiService,
    private val findServiceTimetableUseCase: FindServiceTimetableUseCase):
    UseCase<ServiceTimetableFindingResults, Int>() {

    // Loads the vehicle's services and finds the timetable of the first one
    override fun buildObservable(fleetNumber: Int) =
        vehiclesApiService.getVehicleByFleetNumber("UKBUS_APP",
                fleetNumber.toString())
            .map { busResponse ->
                val services = busResponse.services
                // A missing list and an empty list get separate messages, so the error shows which
                // case happened.
                if (services == null) {
                    throw RuntimeException("Services in response is null")
                }
                return@map services
            }
            .map { services ->
                if (services.isEmpty()) {
                    throw RuntimeException("Services in response is empty")
                }
                // Only index 0 is used; any further services on the vehicle are ignored.
                return@map services[0]
            }
            .flatMap { service ->
                return@flatMap findServiceTimetableUseCase.buildObservable(FindServiceTimetableUseCase.Params.builder()
                        .serviceId(service.serviceId)
                        .status(service.status)
                        .build())
            }

}
