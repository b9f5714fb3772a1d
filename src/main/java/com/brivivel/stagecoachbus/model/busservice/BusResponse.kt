/*
 * Serializable wrapper around a required, non-null list of ServiceData entries.
 */
package com.brivivel.stagecoachbus.model.busservice

import kotlinx.serialization.Serializable

@Serializable
data class BusResponse(
    val services:List<ServiceData>,
)
