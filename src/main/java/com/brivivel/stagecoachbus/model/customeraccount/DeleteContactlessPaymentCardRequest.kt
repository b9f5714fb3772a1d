/*
 * Holds a customer ID, a contactless card ID and a header that defaults to a new BaseHeader, all
 * serialized by kotlinx.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class DeleteContactlessPaymentCardRequest(
    private var customerUuid: String,
    private val contactlessCardUuid: String,
    private var header: BaseHeader = BaseHeader()
)
