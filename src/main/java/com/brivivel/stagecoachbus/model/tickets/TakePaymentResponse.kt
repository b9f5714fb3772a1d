/*
 * Response model carrying a merchant reference plus the header fields inherited from
 * BaseHeaderResponse, serializable through both kotlinx and Java serialization.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class TakePaymentResponse(
    var merchantReference: String,
) : BaseHeaderResponse(), JavaSerializable
