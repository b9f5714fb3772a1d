/*
 * Carries the customer UUID and device identifier for a session-key lookup; callers may omit the
 * header, which then defaults to a fresh BaseHeader.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class GetClientSessionKeyRequest(
    private val customerUuid: String,
    private val deviceUniqueIdentifier: String,
    private val header: BaseHeader = BaseHeader()
)
