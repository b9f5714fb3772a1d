/*
 * Carries the customer UUID for a purchase-history lookup, and fills in a fresh BaseHeader when
 * the caller omits one.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
internal class PurchaseHistoryRequest(
    private val customerUuid: String,
    private val header: BaseHeader = BaseHeader()
)
