/*
 * Packs a target time type and a millisecond time into a pair, leaving both unchanged.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.stagecoachbus.views.planner.TargetTimeType

internal val getLeavingArrivingTimePair: (TargetTimeType, Long) -> Pair<TargetTimeType, Long> = { targetTimeType, millis -> targetTimeType to millis }
