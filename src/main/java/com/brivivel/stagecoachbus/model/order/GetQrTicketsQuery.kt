/*
 * Wraps a QR ticket request so that it serializes under the key "GetQrTicketsRequest".
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetQrTicketsQuery(
    @SerialName("GetQrTicketsRequest")
    var request: GetQrTicketsRequest,
)
