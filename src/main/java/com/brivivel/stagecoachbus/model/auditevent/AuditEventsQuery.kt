/*
 * Wraps an AuditEventsRequest so it serializes as the single property of the outer object, under
 * the key "AuditEventsRequest".
 */
package com.brivivel.stagecoachbus.model.auditevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuditEventsQuery(
    @SerialName("AuditEventsRequest")
    val request: AuditEventsRequest
): java.io.Serializable
