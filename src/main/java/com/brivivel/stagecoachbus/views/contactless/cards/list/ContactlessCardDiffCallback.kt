package com.brivivel.stagecoachbus.views.contactless.cards.list

import androidx.recyclerview.widget.DiffUtil
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard

/**
 * A card is the same row when its uuid matches; the nickname is compared on its own because it is
 * left out of the data class equality.
 */
class ContactlessCardDiffCallback : DiffUtil.ItemCallback<ContactlessCard>() {

    override fun areItemsTheSame(oldItem: ContactlessCard, newItem: ContactlessCard): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: ContactlessCard, newItem: ContactlessCard): Boolean =
        oldItem == newItem && oldItem.nickname == newItem.nickname
}
