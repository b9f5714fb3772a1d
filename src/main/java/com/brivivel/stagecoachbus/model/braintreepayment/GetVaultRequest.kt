/*
 * Request body carrying a customer UUID and a header that defaults to a new BaseHeader when none
 * is given.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class GetVaultRequest(
    val customerUuid: String,
    val header: BaseHeader = BaseHeader()
)
