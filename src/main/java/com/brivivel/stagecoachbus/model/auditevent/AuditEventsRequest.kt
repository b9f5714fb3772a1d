/*
 * Request body that pairs the audit Events with a header, serialized under the keys "events" and
 * "header".
 */
package com.brivivel.stagecoachbus.model.auditevent

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuditEventsRequest(
    @SerialName("events")
    val events: Events,
    @SerialName("header")
    val header: BaseHeader = BaseHeader(),
) : java.io.Serializable
