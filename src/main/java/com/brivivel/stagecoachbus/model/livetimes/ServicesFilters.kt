/*
 * Serializable wrapper around a private list of ServicesFilter entries, which has no default and
 * so must be supplied.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.Serializable

@Serializable
data class ServicesFilters(
    private val servicesFilter: ArrayList<ServicesFilter>
)
