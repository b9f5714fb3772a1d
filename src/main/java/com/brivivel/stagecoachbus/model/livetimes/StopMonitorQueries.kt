/*
 * Serializable wrapper holding an optional list of stop queries.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.Serializable

@Serializable
data class StopMonitorQueries (
    private val stopMonitorQuery: List<StopMonitorQuery>? = null
)
