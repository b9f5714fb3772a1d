/*
 * Bundles a journey search's endpoints, time type, epoch-millisecond time and passenger filters.
 */
package com.brivivel.stagecoachbus.model.journey

import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import java.util.Date

/**
 * The date getter is recomputed on every read, so a time of 0 gives the current clock each time.
 */
data class JourneyInfo(
  val origin: SCLocation,
  val destination: SCLocation,
  val targetTimeType: TargetTimeType,
  val time: Long,
  val passengers: PassengerClassFilters
) {
  // A time of 0 means "now"
  val date: Date
    get() = Date((if (time == 0L) null else time) ?: System.currentTimeMillis())
}
