/*
 * Serializable corporate-status request, keyed by customer UUID, that
 * GetCustomerCorporateStatusQuery wraps; the header defaults to a new BaseHeader.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class GetCustomerCorporateStatusRequest(
    private val customerUuid: String,
    private val header: BaseHeader = BaseHeader()
)
