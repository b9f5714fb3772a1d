package com.brivivel.stagecoachbus.views.contactless.cards.list

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard

/**
 * The card picked for deletion, and whether it is the last linked card.
 */
data class DeleteCardState(private val card: ContactlessCard, val isRemovedLast: Boolean) {
    val cardUuid: String
        get() = card.uuid
}
