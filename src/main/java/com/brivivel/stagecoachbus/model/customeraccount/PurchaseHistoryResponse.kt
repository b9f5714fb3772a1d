/*
 * Deserialization target holding a PurchaseHistory alongside whatever fields the
 * BaseHeaderResponse supertype contributes.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
class PurchaseHistoryResponse(
    val purchaseHistory: PurchaseHistory
) : BaseHeaderResponse()
