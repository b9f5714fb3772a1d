/*
 * Wraps a single QrTicketItem under the qrTicketItem key for both serializers.
 */
package com.brivivel.core.model.tickets.qr.ticket

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class QrTicketItemHolder(
    @JsonProperty("qrTicketItem")
    var qrTicketItem: QrTicketItem
) : java.io.Serializable {
    companion object
}
