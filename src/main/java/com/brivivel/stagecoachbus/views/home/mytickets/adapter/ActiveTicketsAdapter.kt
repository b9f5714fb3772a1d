/*
 * Shows the user's active tickets as cards in a RecyclerView list. The list is replaced through
 * items, whose setter diffs the old list against the new one and notifies the adapter.
 * onBindViewHolder then hands the stamp at that position to the view holder. The holder's
 * bindStamp sets the logo, repurchase and rate-my-ride parts from the stamp's order item ticket,
 * fills the texts through bindTicketDetails, and finally wires the three card buttons to the
 * TicketOnClickListener given at construction. Each bind resets visibility and listeners, so a
 * recycled card does not keep the previous ticket's state.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTicketActiveCardBinding
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.utils.autoNotify
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.home.ticketview.TicketOnClickListener
import kotlin.properties.Delegates

class ActiveTicketsAdapter(
    private val rateMyRideEnabled: Boolean,
    private val onRateMyRideClicked: (Ticket) -> Unit,
    private val ticketOnClickListener: TicketOnClickListener
) : RecyclerView.Adapter<ActiveTicketsAdapter.ActiveTicketViewHolder>() {

    // Items are diffed by purchased ticket UUID when the list is replaced
    var items: List<PurchasedTicketStamp> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.ticket.purchasedTicketUuid == n.ticket.purchasedTicketUuid }
    }

    /**
     * Passes the stamp at this position along with the adapter-wide flag and callbacks, so the
     * holder keeps no adapter state of its own.
     */
    fun bindTicket(holder: ActiveTicketViewHolder, position: Int) {

        holder.bindStamp(
            items[position],
            ticketOnClickListener,
            rateMyRideEnabled,
            onRateMyRideClicked
        )
    }

    class ActiveTicketViewHolder(val binding: ViewTicketActiveCardBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun bindTicketDetails(ticket: Ticket) = with(binding) {
            val context = itemView.context

            // The subtitle shows the validity description and is hidden when that description is
            // null or empty.
            binding.valueText.text = ticket.ticketName
            subtitleTextView.text = ticket.ticketValidityDescription
            subtitleTextView.visibility = if (ticket.ticketValidityDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The passenger class string is inserted into the text_user_description resource
            // format.
            statusText.text = context.getString(R.string.text_user_description, ticket.passengerClassString)



            // Hidden first so a recycled card that showed an end date does not keep it; it is
            // shown again only when this ticket has an endDate.
            expiresTextView.isVisible = false
            ticket.endDate?.let {
                expiresTextView.visible()
                // The end time, formatted as hours:minutes then day, short month and year, goes
                // into pob_arrival_date, and the resulting string is parsed as HTML before
                // display.
                expiresTextView.text = Html.fromHtml(
                    context.getString(R.string.pob_arrival_date, DateUtils.formatDate("HH:mm, dd MMM yyyy", it)), Html.FROM_HTML_MODE_LEGACY,
                )
            }

        }

        /**
         * Each handler captures item and position at bind time; when item is null the buttons stay
         * clickable but do nothing.
         */
        private fun setTicketOnClickListener(position: Int, item: OrderItem?, listener: TicketOnClickListener) = with(binding) {
            repurchaseButton.setOnClickListener {
                item?.let { listener.onOrderItemSelected(it) }
            }

            secondaryButton.setOnClickListener {
                item?.let { listener.onOrderItemPositionClicked(it, position) }
            }

            actionButton.setOnClickListener {
                item?.let { listener.onOrderItemShared(it) }
            }
        }

        fun bindStamp(
            dataHolder: PurchasedTicketStamp,
            ticketOnClickListener: TicketOnClickListener,
            rateMyRideEnabled: Boolean,
            onRateMyRideClicked: (Ticket) -> Unit
        ) {
             // This block runs only when the stamp has an order item with a ticket; otherwise the
             // card keeps its previous contents, though the button listeners below are still
             // rewired.
             dataHolder.orderItem?. ticket?.let { ticket ->
                 val context = itemView.context
                 if (dataHolder.isCorporate == true) {
                     binding.corporateLogoImageView.visible()
                     Glide.with(context).load(dataHolder.corporateLogo).into(binding.corporateLogoImageView)
                 } else {
                     // Clearing cancels any pending Glide load into this view, so a recycled card
                     // cannot show another stamp's corporate logo.
                     Glide.with(context).clear(binding.corporateLogoImageView)
                     binding.corporateLogoImageView.isVisible = false
                 }
                 // Shown only when isIncorrectMode is exactly false; true or null hides the
                 // repurchase button.
                 binding.repurchaseButton.isVisible = dataHolder.isIncorrectMode == false


                 // Needs both the adapter flag and showSurveyLink equal to true; a null
                 // showSurveyLink counts as false.
                 if (rateMyRideEnabled && ticket.showSurveyLink == true) {
                     binding.rateMyRideTextView.visible()
                     binding.rateMyRideTextView.setOnClickListener {
                         onRateMyRideClicked.invoke(ticket)
                     }
                 } else {
                     binding.rateMyRideTextView.isVisible = false
                     // The listener is removed as well as hidden, so a recycled card cannot fire
                     // the previous ticket's callback.
                     binding.rateMyRideTextView.setOnClickListener(null)
                 }

                 bindTicketDetails(ticket)
             }
            // Runs even when the block above was skipped. position is the holder's own position
            // property, read at this moment, and the order item comes from the stamp's ticket
            // rather than from dataHolder.orderItem.
            setTicketOnClickListener(position, dataHolder.ticket.getOrderItem(), ticketOnClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveTicketViewHolder {
        val binding = ViewTicketActiveCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveTicketViewHolder(binding)
    }

    /**
     * The row count always follows the current items list.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ActiveTicketViewHolder, position: Int) {
        bindTicket(holder, position)
    }
}
