/*
 * Shows recent tickets as cards in a RecyclerView, each with the ticket name, a price string and a
 * buy-again button. The adapter keeps no list of its own: ListAdapter holds the submitted
 * RecentTicketModel list and diffs it with RecentTicketDiffCallback, and onBindViewHolder reads
 * from currentList. Each holder sends button taps, with that row's Ticket, to the callback given
 * to the constructor.
 */
package com.brivivel.stagecoachbus.views.planner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.model.tickets.RecentTicketModel
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.databinding.RecentTicketCardBinding

class RecentTicketsAdapter(
    private val onBuyAgainClickListener: (ticket: Ticket) -> Unit
) : ListAdapter<RecentTicketModel, RecentTicketsAdapter.RecentTicketViewHolder>(
    RecentTicketDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentTicketViewHolder {
        return RecentTicketViewHolder(
            binding = RecentTicketCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = { onBuyAgainClickListener(it) }
        )
    }

    override fun onBindViewHolder(holder: RecentTicketViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    class RecentTicketViewHolder(
        private val binding: RecentTicketCardBinding,
        private val listener: (ticket: Ticket) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder reports the ticket
         * of the row it now shows, not of an earlier one.
         */
        fun bind(model: RecentTicketModel) {
            binding.buyAgainButton.setOnClickListener {
                listener.invoke(model.ticket)
            }
            binding.ticketName.text = model.ticket.ticketName
            binding.ticketName.contentDescription = model.ticket.ticketName
            binding.ticketPrice.text = model.ticketPrice
            binding.ticketPrice.contentDescription = model.ticketPrice
        }
    }
}
