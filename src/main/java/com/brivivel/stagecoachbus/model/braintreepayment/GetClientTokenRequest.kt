/*
 * Serializable request for a customer's client token.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * Callers may pass only the UUID; the header defaults to a new BaseHeader.
 */
@Serializable
data class GetClientTokenRequest(
    val customerUuid: String,
    val header: BaseHeader = BaseHeader())
