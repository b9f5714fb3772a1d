package com.brivivel.stagecoachbus.logic.usecase.planner

import X5.a_2
import com.brivivel.stagecoachbus.service.VehiclesApiService

class FindVehiclesUseCase(private val vehiclesApiService: VehiclesApiService) {

    /**
     * A fleet number takes priority, and a null from that lookup falls back to the trip search.
     * tripId may be null and is passed on as given.
     */
    fun fetchVehicles(service: String, tripId: String?, fleetNumber: Int? = null) =
        if(fleetNumber != null) {
            vehiclesApiService.getVehicleByFleetNumber("UKBUS_APP", fleetNumber.toString())
                ?: vehiclesApiService.getVehiclesOnTrip("UKBUS_APP", service, tripId).O()
        } else {
            vehiclesApiService.getVehiclesOnTrip("UKBUS_APP", service, tripId).O()
        }
            .w0(i6.a_2.c())
            .f0(a_2.a())
}
