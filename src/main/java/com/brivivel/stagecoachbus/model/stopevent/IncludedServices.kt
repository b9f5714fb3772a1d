/*
 * Wraps a list of ServiceId values stored under Service, which decoding requires because it has no
 * default.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncludedServices(
    @SerialName("Service")
    var service: List<ServiceId>
)
