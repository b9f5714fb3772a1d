/*
 * Serializable query for one stop label plus optional service filters.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.Serializable

@Serializable
data class StopMonitorQuery(
    private val stopPointLabel: String? = null,
    private val servicesFilters: ServicesFilters?
)
