/*
 * Serializable response holding a nullable paymentMethodUuid on top of whatever BaseHeaderResponse
 * declares.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class StorePaymentMethodInVaultResponse(
    val paymentMethodUuid: String?
):BaseHeaderResponse()
