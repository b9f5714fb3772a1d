/*
 * Shows expired tickets as cards in a RecyclerView, following the active list's pattern: replacing
 * items diffs the lists by UUID and notifies the adapter, and each bind hands the stamp and the
 * adapter's callbacks to the holder. bindStamp does nothing unless the stamp has an order item
 * with a ticket. When it does, it wires the primary, share and rate-my-ride actions, sets the
 * corporate logo, and fills the name, passenger class, validity and the activation and expiration
 * dates. Order matters for the subtitle: setupViewUi first sets it from the validity description,
 * then overwrites it with the computed validity text.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTicketExpiredCardBinding
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.utils.autoNotify
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.home.ticketview.TicketOnClickListener
import kotlin.properties.Delegates

class ExpiredTicketsAdapter(
    private val rateMyRideEnabled: Boolean,
    private val onRateMyRideClicked: (Ticket) -> Unit,
    private val ticketOnClickListener: TicketOnClickListener
) : RecyclerView.Adapter<ExpiredTicketsAdapter.ExpiredTicketViewHolder>() {

    // Items are diffed by purchased ticket UUID when the list is replaced
    var items: List<PurchasedTicketStamp> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.ticket.purchasedTicketUuid == n.ticket.purchasedTicketUuid }
    }


    /**
     * Forwards the stamp at this position, plus the adapter's flag and callbacks, to the holder.
     */
    fun bindTicket(holder: ExpiredTicketsAdapter.ExpiredTicketViewHolder, position: Int) {
        holder.bindStamp(items[position], ticketOnClickListener, rateMyRideEnabled, onRateMyRideClicked)
    }

    class ExpiredTicketViewHolder(val binding: ViewTicketExpiredCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Non-corporate stamps get INVISIBLE rather than GONE, so the logo keeps its layout space;
         * the image is loaded only for corporate stamps.
         */
        private fun setUpCorporateMode(
            stamp: PurchasedTicketStamp
        ) = with(binding) {
            val context = itemView.context
            corporateLogoImageView.visibility = if (stamp.isCorporate) View.VISIBLE else View.INVISIBLE
            if (stamp.isCorporate == true) {
                Glide.with(context).load(stamp.corporateLogo).into(corporateLogoImageView)
            }
        }

        private fun setupViewUi(stamp: PurchasedTicketStamp) = with(binding) {
            // Everything below is skipped when the stamp has no order item ticket.
            stamp.orderItem?.ticket?.let { ticket ->
                val context = itemView.context
                noteText.text = ticket.ticketName

                // Visibility is decided here from the validity description, even though the text
                // is replaced further down.
                subtitleTextView.visibility = if (ticket.ticketValidityDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
                subtitleTextView.text = ticket.ticketValidityDescription

                // The passenger class is inserted into the text_expired_user_description format.
                statusText.text = context.getString(R.string.text_expired_user_description, ticket.passengerClassString)

                // The trimmed discount card description is not used
                ticket.ticketDiscountCardDescription?.let { validity ->
                    validity.trim()
                }

                // Overwrites the text set above. With a startDate, the subtitle shows
                // DateUtils.getValidityDescription for the ticket. Without one, the text becomes
                // null but the view stays visible if the validity description was non-empty.
                subtitleTextView.text = ticket.startDate?.let {
                    DateUtils.getValidityDescription(context, ticket)
                }

                // The activation and expiration times come from the stamp, not from the ticket.
                val startDate = stamp.activationTime
                val endDate = stamp.expirationTime
                if (startDate != null) {
                    activatedDateTextView.visible()
                    // The day, short month and year fill the label's first argument, and
                    // hours:minutes fills the second.
                    activatedDateTextView.text = context.getString(R.string.ticket_validity_description_label, DateUtils.formatDate("d MMM yyyy", startDate), DateUtils.formatDate("HH:mm", startDate))
                } else {
                    activatedDateTextView.gone()
                }

                if (endDate != null) {
                    expiredDateTextView.visible()
                    // The expiry label shows only the date, with no time of day.
                    expiredDateTextView.text = context.getString(R.string.ticket_expiration_date_label, DateUtils.formatDate("d MMM yyyy", endDate))
                } else {
                    expiredDateTextView.gone()
                }
            }
        }

        fun bindStamp(
            ticket: PurchasedTicketStamp,
            ticketOnClickListener: TicketOnClickListener,
            rateMyRideEnabled: Boolean,
            onRateMyRideClicked: (Ticket) -> Unit
        ) {
            // Nothing on the card changes when the stamp has no order item ticket, so a recycled
            // card keeps what it showed last.
            ticket.orderItem?.ticket?.let { orderTicket ->
                binding.primaryButton.setOnClickListener {
                    // The order item is read again at click time from the stamp captured here.
                    ticket.orderItem?.let { mOrder ->
                        ticketOnClickListener.onOrderItemSelected(mOrder)
                    }
                }

                binding.actionButton.setOnClickListener {
                    ticket.orderItem?.let { orderItem ->
                        ticketOnClickListener.onOrderItemShared(orderItem)
                    }
                }

                // Rate-my-ride is shown only when the adapter flag is on and showSurveyLink is
                // exactly true.
                if (rateMyRideEnabled && orderTicket.showSurveyLink == true) {
                    binding.rateMyRideTextView.visible()
                    binding.rateMyRideTextView.setOnClickListener {
                        onRateMyRideClicked.invoke(orderTicket)
                    }
                } else {
                    // The view is only hidden here; any listener from an earlier bind stays
                    // attached, but a gone view cannot be tapped.
                    binding.rateMyRideTextView.gone()
                }

                // The logo and texts are set after the buttons; setupViewUi checks for the ticket
                // again on its own.
                setUpCorporateMode(ticket)
                setupViewUi(ticket)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiredTicketViewHolder {
        val binding = ViewTicketExpiredCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpiredTicketViewHolder(binding)
    }

    /**
     * The row count always follows the current items list.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ExpiredTicketViewHolder, position: Int) {
        bindTicket(holder, position)
    }
}
