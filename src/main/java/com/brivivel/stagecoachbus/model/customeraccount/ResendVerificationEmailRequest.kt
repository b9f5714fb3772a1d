/*
 * Names the customer, by UUID, whose verification email should be resent.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * A new BaseHeader is built whenever none is passed.
 */
@Serializable
class ResendVerificationEmailRequest(
    private val customerUuid: String,
    private val header: BaseHeader = BaseHeader()
)
