package com.brivivel.stagecoachbus.logic.usecase.tickets.active

import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.lagoru.jnirealm.TicketReferanceCode

/**
 * Builds the QR payload of a mobile (non-QR) ticket: the native reference code of the ticket's
 * order item, activation and expiry.
 */
class QRHashGenerator(private val ticketReferanceCode: TicketReferanceCode?) {

    fun generateQrHash(stamp: PurchasedTicketStamp): String {
        val ticketData = listOf(
            stamp.orderItem?.orderItemNumber,
            stamp.orderItemUuid,
            stamp.activationTime?.time,
            stamp.expirationTime?.time
        ).joinToString(",")
        return ticketReferanceCode?.getReferenceCode(ticketData).orEmpty()
    }
}
