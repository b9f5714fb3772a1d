/*
 * Keeps a VehiclesApiService passed in through its constructor.
 */
package com.brivivel.stagecoachbus.logic.usecase.explore

import com.brivivel.stagecoachbus.service.VehiclesApiService

class GetNearbyServicesInRadius(
    private val vehiclesApiService: VehiclesApiService
) {
}
