/*
 * Merges a stop response and a bus response into one StopsAndBusesForAreaDto, taking the stops
 * from the first argument and the services from the second, with no filtering or copying.
 */
package com.brivivel.stagecoachbus.logic.usecase.explore

import com.brivivel.stagecoachbus.model.busservice.BusResponse
import com.brivivel.stagecoachbus.model.stopevent.StopResponse

object StopsAndBusesForAreaMapper : Function2<StopResponse, BusResponse, StopsAndBusesForAreaDto> {
    override operator fun invoke(stopResponse: StopResponse, busResponse: BusResponse): StopsAndBusesForAreaDto {
        return StopsAndBusesForAreaDto(stopResponse.stops, busResponse.services)
    }
}
