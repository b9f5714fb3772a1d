/*
 * Serializable request carrying a customer UUID and a password; the header falls back to a new
 * BaseHeader when none is passed.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class VerifyPasswordRequest(
    private val customerUuid: String,
    private val password: String,
    private val header: BaseHeader = BaseHeader(),
)
