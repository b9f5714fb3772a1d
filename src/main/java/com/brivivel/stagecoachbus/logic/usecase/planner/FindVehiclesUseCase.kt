/*
 * Fetches vehicles from VehiclesApiService, looking them up by fleet number when one is given and
 * otherwise by service and trip. The request runs on the IO scheduler, and results arrive on the
 * Android main thread.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner

import io.reactivex.android.schedulers.AndroidSchedulers
import com.brivivel.stagecoachbus.service.VehiclesApiService
import io.reactivex.schedulers.Schedulers

class FindVehiclesUseCase(private val vehiclesApiService: VehiclesApiService) {

    fun fetchVehicles(service: String, tripId: String?, fleetNumber: Int? = null) =
        if(fleetNumber != null) {
            // The trip lookup is used only if this call itself returns null, not if its stream is
            // empty or errors.
            vehiclesApiService.getVehicleByFleetNumber("UKBUS_APP", fleetNumber.toString())
                ?: vehiclesApiService.getVehiclesOnTrip("UKBUS_APP", service, tripId).toObservable()
        } else {
            vehiclesApiService.getVehiclesOnTrip("UKBUS_APP", service, tripId).toObservable()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
