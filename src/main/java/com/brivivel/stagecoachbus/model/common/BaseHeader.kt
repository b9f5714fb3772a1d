/*
 * Request header whose defaults supply the channel, the retail operation and an empty IP address
 * when the caller sets none.
 */
package com.brivivel.stagecoachbus.model.common

import com.brivivel.stagecoachbus.utils.BuildUtils
import kotlinx.serialization.Serializable

@Serializable
data class BaseHeader(
    var channel: String? = "mobile",
    var retailOperation: String? = BuildUtils.RETAIL_OPERATION,
    var ipAddress: String? = ""
) : java.io.Serializable
