/*
 * Serializable request body for a customer's contactless cards, keyed by customer UUID; the header
 * defaults to a new BaseHeader.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class GetCustomerContactlessCardsRequest(
    private val customerUuid: String,
    private val header: BaseHeader = BaseHeader()
)
