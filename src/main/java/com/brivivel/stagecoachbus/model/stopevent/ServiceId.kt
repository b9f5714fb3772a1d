/*
 * Wraps one identifier string under the PascalCase JSON key ServiceId.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * It has no default, so decoding fails when ServiceId is missing.
 */
@Serializable
data class ServiceId(@SerialName("ServiceId") var serviceId: String)
