/*
 * Serializes a PurchaseHistoryRequest nested under the JSON key "GetPurchaseHistoryRequest"
 * instead of the property name.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class PurchaseHistoryQuery(
    @SerialName("GetPurchaseHistoryRequest")
    private val request: PurchaseHistoryRequest
)
