package com.brivivel.stagecoachbus.logic.usecase.explore

import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.stopevent.StopResponse

/**
 * The stops and the bus services found in one map area.
 */
data class StopsAndBusesForAreaDto(
    val stops: List<StopResponse.ServiceData>,
    val services: List<ServiceData>
)
