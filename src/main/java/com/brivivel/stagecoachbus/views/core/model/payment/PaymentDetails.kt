package com.brivivel.stagecoachbus.views.core.model.payment

/**
 * Prices and purchase state of one itinerary, for the buy button of the journey details.
 */
data class PaymentDetails(
    val ticketLowestPrice: Float,
    val ticketPurchaseControl: TicketPurchaseControl,
    val ticketMobileLowestPrice: Float
) {
    /**
     * An empty companion lets toPaymentDetails be called as PaymentDetails.toPaymentDetails(...).
     */
    companion object
}
