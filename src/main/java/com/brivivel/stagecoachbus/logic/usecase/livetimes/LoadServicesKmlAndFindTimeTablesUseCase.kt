package com.brivivel.stagecoachbus.logic.usecase.livetimes

import V5.p_2
import V5.v_2
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.KmlRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.service.VehiclesApiService
import com.brivivel.stagecoachbus.utils.Utils

class LoadServicesKmlAndFindTimeTablesUseCase(
    private val vehiclesApiService: VehiclesApiService,
    private val findServiceTimetableUseCase: FindServiceTimetableUseCase,
    private val kmlRepository: KmlRepository
) :
    UseCaseSingle<Pair<ServiceTimetableFindingResults, List<ServiceData>>, LoadServicesKmlAndFindTimeTablesUseCase.Params>() {

    override fun buildUseCaseObservable(params: LoadServicesKmlAndFindTimeTablesUseCase.Params): v_2<Pair<ServiceTimetableFindingResults, List<ServiceData>>> {
        return vehiclesApiService.getVehiclesOnTrip(
            "UKBUS_APP", params.serviceNumber, null
        )
            .w {
                // A response without a services list fails the whole chain with a RuntimeException
                // rather than carrying on with an empty list.
                it.services
                    ?: throw RuntimeException("Services in response is null")
            }
            .p { services ->
                return@p p_2.V(services)
                    .F { other: ServiceData ->
                        (Utils.notNullOrEmptyString(
                            other.serviceNumber
                        ) && other.serviceNumber == "TUBE")
                    }
                    .F0()
            }
            .p { services ->
                return@p p_2.V(services)
                    .e0 { it.status ?: Status.UNDEFINED }
                    .I()
                    .w { status -> Pair(services, status) }
            }
            .p { (services, status) ->
                return@p findServiceTimetableUseCase.buildObservable(
                    FindServiceTimetableUseCase.Params.builder()
                        .serviceId(params.serviceId)
                        .status(status)
                        .build()
                )
                    .e0 { findingResults -> Pair(findingResults, services) }
                    .I()
            }
            .p { findingResultsServicesPair: Pair<ServiceTimetableFindingResults, List<ServiceData>> ->
                val busRouteUIModel = findingResultsServicesPair.first.busRouteUIModel
                // The route KML is downloaded only once and then kept application-wide
                return@p if (SCApplication.kml == null && busRouteUIModel != null && !busRouteUIModel.kmlUrl.isNullOrEmpty()) {
                    // The !! cannot throw here because the condition just checked that this same
                    // route model has a non-empty kmlUrl.
                    return@p kmlRepository.downloadKml(findingResultsServicesPair.first.busRouteUIModel?.kmlUrl!!)
                        .w { kml ->
                            SCApplication.kml = kml
                            findingResultsServicesPair
                        }
                } else {
                    // With no route model, no KML URL, or a KML already cached, the results pass
                    // through unchanged.
                    v_2.v(findingResultsServicesPair)
                }
            }
    }

    class Params(
        val serviceNumber: String,
        val serviceId: String
    ) {

    }

}
