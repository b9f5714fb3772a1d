/*
 * Shows contactless cards as rows in a RecyclerView and computes list changes with
 * ContactlessCardDiffCallback. Each view holder keeps a reference to its adapter, so a row's edit
 * and delete clicks reach the listener lambdas that the host sets on the adapter. A delete click
 * also reports whether the list holds only one card at that moment. removeCard drops a card by
 * uuid and submits the shorter list.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.databinding.ItemContactlessCardWithNicknameBinding
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.utils.contectless.getNameToDisplay

class ContactlessCardsBodyAdapter : ListAdapter<ContactlessCard, ContactlessCardsBodyAdapter.ContactlessCardViewHolder>(
    ContactlessCardDiffCallback()) {

    /**
     * Read at click time, not at bind time, so a listener assigned after rows are bound still
     * receives clicks. If it is null, the click does nothing.
     */
    var editNicknameBtnClickListener: ((card: ContactlessCard) -> Unit)? = null

    /**
     * isTheOnlyOne comes from currentList when the row is clicked, so it follows earlier removals.
     */
    var deleteBtnClickListener: ((card: ContactlessCard, isTheOnlyOne: Boolean) -> Unit)? = null

    /**
     * The adapter reference lets the private click handlers read the adapter's listeners and its
     * private hasSingleCard.
     */
    class ContactlessCardViewHolder(
        val binding: ItemContactlessCardWithNicknameBinding,
        val adapter: ContactlessCardsBodyAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: ContactlessCard) {
            val context = binding.root.context

            binding.cardDescriptionTV.text = card.getNameToDisplay(context)

            // image
            binding.cardImageIV.setImageDrawable(ContextCompat.getDrawable(context, card.iconRes))

            // edit btn
            binding.rowEditBtn.setOnClickListener { onEditNicknameClick(this, card, it) }

            // Delete btn
            binding.rowDeleteBtn.setOnClickListener { onDeleteClick(this, card, it) }
        }

        private fun onEditNicknameClick(holder: ContactlessCardViewHolder, card: ContactlessCard, view: View) {
            holder.adapter.let {
                it.editNicknameBtnClickListener?.invoke(card)
            }
        }

        private fun onDeleteClick(holder: ContactlessCardViewHolder, card: ContactlessCard, view: View) {
            holder.adapter.let {
                it.deleteBtnClickListener?.invoke(card, isTheOnlyOne)
            }
        }

        /**
         * Nesting lets this extension reach the adapter's private hasSingleCard.
         */
        private val ContactlessCardViewHolder.isTheOnlyOne get() = adapter.hasSingleCard
    }

    /**
     * One card gives true. Two cards, or an empty list, give false.
     */
    private val hasSingleCard: Boolean get() = currentList.size == 1

    override fun onBindViewHolder(holder: ContactlessCardViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: ContactlessCardViewHolder, position: Int) {
        val card = getItem(position)
        holder.bind(card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactlessCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContactlessCardWithNicknameBinding.inflate(inflater, parent, false)
        return ContactlessCardViewHolder(binding, this)
    }

    /**
     * If no card matches, the submitted list has the same contents. Removing one card from two
     * leaves one, so the next delete click reports isTheOnlyOne as true.
     */
    fun removeCard(cardUuid: String) {
        val filteredList = currentList.filter { it.uuid != cardUuid }
        submitList(filteredList)
    }
}
