/*
 * Serializable body holding a customer UUID and nonce; the header defaults to a newly built
 * BaseHeader when none is passed.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class AddContactlessPaymentCardRequest(
    private val customerUuid: String,
    private val nonce: String,
    private val header: BaseHeader = BaseHeader()
)
