package com.brivivel.stagecoachbus.logic

import io.card.payment.CreditCard

/**
 * Takes the card data card.io scanned into the new-card form; the form groups the digits itself.
 */
object CardIODataFormatter {

    fun format(card: CreditCard): CardData = CardData(card.cardNumber.orEmpty())

    data class CardData(val cardNumber: String)
}
