/*
 * Request body pairing an email address with a BaseHeader; @JvmOverloads lets Java callers omit
 * the header.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class SendForgottenPasswordEmailRequest @JvmOverloads constructor(
    private val email: String,
    private val header: BaseHeader = BaseHeader(),
)
