/*
 * Holds one customer's QR ticket request fields, and @JvmOverloads lets Java callers omit the
 * defaulted details flag and header.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class GetQrTicketsRequest @JvmOverloads constructor(
    val customerUuid: String,
    val userAppCode: String?,
    val fullActiveTicketDetails: Boolean = true,
    val header: BaseHeader = BaseHeader(),
)
